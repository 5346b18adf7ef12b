package cz.dradera;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelVoidGuardian extends ModelBase {

    public final ModelRenderer redstone_golem_leg_left;
    public final ModelRenderer redstone_golem_hip;
    public final ModelRenderer redstone_golem_torso;
    public final ModelRenderer redstone_golem_head;
    public final ModelRenderer redstone_golem_core;
    public final ModelRenderer redstone_golem_leg_right;
    public final ModelRenderer redstone_golem_arm_left;
    public final ModelRenderer redstone_golem_forearm_left;
    public final ModelRenderer redstone_golem_finger_left_1;
    public final ModelRenderer redstone_golem_finger_left_2;
    public final ModelRenderer redstone_golem_finger_left_3;
    public final ModelRenderer redstone_golem_arm_right;
    public final ModelRenderer redstone_golem_forearm_right;
    public final ModelRenderer redstone_golem_finger_right_;
    public final ModelRenderer redstone_golem_finger_right_3;
    public final ModelRenderer redstone_golem_finger_right_4;

    public ModelVoidGuardian() {
        field_78090_t = 256;
        field_78089_u = 256;

        redstone_golem_leg_left = new ModelRenderer(this, 113, 58);
        redstone_golem_leg_left.func_78793_a(8.5F, -18.0F, 0.0F);
        redstone_golem_leg_left.func_78790_a(-1.5F, -2.0F, -6.5F, 12, 20, 12, 0.0F);
        redstone_golem_leg_left.func_78787_b(256, 256);

        redstone_golem_hip = new ModelRenderer(this, 120, 36);
        redstone_golem_hip.func_78793_a(0.0F, -23.0F, 0.0F);
        redstone_golem_hip.func_78790_a(-11.0F, -5.0F, -7.0F, 22, 8, 14, 0.0F);
        redstone_golem_hip.func_78787_b(256, 256);

        redstone_golem_torso = new ModelRenderer(this, 20, 20);
        redstone_golem_torso.func_78793_a(0.0F, -31.0F, -9.0F);
        redstone_golem_torso.func_78790_a(-20.0F, -29.0F, -1.0F, 40, 32, 20, 0.0F);
        redstone_golem_torso.func_78787_b(256, 256);

        redstone_golem_head = new ModelRenderer(this, 124, 8);
        redstone_golem_head.func_78793_a(0.0F, -48.0F, -13.0F);
        redstone_golem_head.func_78790_a(-8.0F, -12.0F, -9.0F, 16, 16, 12, 0.0F);
        redstone_golem_head.func_78787_b(256, 256);

        redstone_golem_core = new ModelRenderer(this, 49, 90);
        redstone_golem_core.func_78793_a(0.0F, -40.0F, 7.5F);
        redstone_golem_core.func_78790_a(-8.0F, -8.0F, -7.5F, 16, 16, 16, 0.0F);
        redstone_golem_core.func_78787_b(256, 256);

        redstone_golem_leg_right = new ModelRenderer(this, 113, 58);
        redstone_golem_leg_right.func_78793_a(-8.5F, -18.0F, 0.0F);
        redstone_golem_leg_right.func_78790_a(-10.5F, -2.0F, -6.5F, 12, 20, 12, 0.0F);
        redstone_golem_leg_right.func_78787_b(256, 256);

        redstone_golem_arm_left = new ModelRenderer(this, 0, 52);
        redstone_golem_arm_left.func_78793_a(22.0F, -54.0F, 0.0F);
        redstone_golem_arm_left.func_78790_a(-2.0F, -4.0F, -7.0F, 14, 24, 12, 0.0F);
        redstone_golem_arm_left.func_78787_b(256, 256);

        redstone_golem_forearm_left = new ModelRenderer(this, 3, 88);
        redstone_golem_forearm_left.func_78793_a(6.5F, 21.0F, -1.0F);
        redstone_golem_forearm_left.func_78790_a(-3.5F, -1.0F, -6.0F, 11, 22, 12, 0.0F);
        redstone_golem_forearm_left.func_78787_b(256, 256);

        redstone_golem_finger_left_1 = new ModelRenderer(this, 97, 55);
        redstone_golem_finger_left_1.func_78793_a(5.0F, 22.0F, 3.5F);
        redstone_golem_finger_left_1.func_78790_a(-1.5F, -1.0F, -2.5F, 3, 10, 5, 0.0F);
        redstone_golem_finger_left_1.func_78787_b(256, 256);

        redstone_golem_finger_left_2 = new ModelRenderer(this, 97, 55);
        redstone_golem_finger_left_2.func_78793_a(5.0F, 22.0F, -2.5F);
        redstone_golem_finger_left_2.func_78790_a(-1.5F, -1.0F, -2.5F, 3, 10, 5, 0.0F);
        redstone_golem_finger_left_2.func_78787_b(256, 256);

        redstone_golem_finger_left_3 = new ModelRenderer(this, 81, 57);
        redstone_golem_finger_left_3.func_78793_a(0.0F, 22.0F, 0.5F);
        redstone_golem_finger_left_3.func_78790_a(-1.5F, -1.0F, -2.5F, 3, 8, 5, 0.0F);
        redstone_golem_finger_left_3.func_78787_b(256, 256);

        redstone_golem_arm_right = new ModelRenderer(this, 0, 52);
        redstone_golem_arm_right.func_78793_a(-22.0F, -54.0F, 0.0F);
        redstone_golem_arm_right.func_78790_a(-12.0F, -4.0F, -7.0F, 14, 24, 12, 0.0F);
        redstone_golem_arm_right.func_78787_b(256, 256);

        redstone_golem_forearm_right = new ModelRenderer(this, 3, 88);
        redstone_golem_forearm_right.func_78793_a(-6.5F, 21.0F, -1.0F);
        redstone_golem_forearm_right.func_78790_a(-7.5F, -1.0F, -6.0F, 11, 22, 12, 0.0F);
        redstone_golem_forearm_right.func_78787_b(256, 256);

        redstone_golem_finger_right_ = new ModelRenderer(this, 97, 55);
        redstone_golem_finger_right_.func_78793_a(-5.0F, 22.0F, 3.5F);
        redstone_golem_finger_right_.func_78790_a(-1.5F, -1.0F, -2.5F, 3, 10, 5, 0.0F);
        redstone_golem_finger_right_.func_78787_b(256, 256);

        redstone_golem_finger_right_3 = new ModelRenderer(this, 97, 55);
        redstone_golem_finger_right_3.func_78793_a(-5.0F, 22.0F, -2.5F);
        redstone_golem_finger_right_3.func_78790_a(-1.5F, -1.0F, -2.5F, 3, 10, 5, 0.0F);
        redstone_golem_finger_right_3.func_78787_b(256, 256);

        redstone_golem_finger_right_4 = new ModelRenderer(this, 81, 57);
        redstone_golem_finger_right_4.func_78793_a(0.0F, 22.0F, 0.5F);
        redstone_golem_finger_right_4.func_78790_a(-1.5F, -1.0F, -2.5F, 3, 8, 5, 0.0F);
        redstone_golem_finger_right_4.func_78787_b(256, 256);

        redstone_golem_arm_left.func_78792_a(redstone_golem_forearm_left);
        redstone_golem_forearm_left.func_78792_a(redstone_golem_finger_left_1);
        redstone_golem_forearm_left.func_78792_a(redstone_golem_finger_left_2);
        redstone_golem_forearm_left.func_78792_a(redstone_golem_finger_left_3);
        redstone_golem_arm_right.func_78792_a(redstone_golem_forearm_right);
        redstone_golem_forearm_right.func_78792_a(redstone_golem_finger_right_);
        redstone_golem_forearm_right.func_78792_a(redstone_golem_finger_right_3);
        redstone_golem_forearm_right.func_78792_a(redstone_golem_finger_right_4);
    }

    // MCP signatura: func_78088_a = render(Entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale)
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount,
                              float ageInTicks, float netHeadYaw, float headPitch, float scale) {

        float walk = Math.min(limbSwingAmount, 1.0f);
        float swing = limbSwing * 0.6662f;

        float legLeftAngle  = (float) Math.cos(swing)              * 0.65f * walk;
        float legRightAngle = (float) Math.cos(swing + (float)Math.PI) * 0.65f * walk;
        float armLeftAngle  = (float) Math.cos(swing + (float)Math.PI) * 0.35f * walk;
        float armRightAngle = (float) Math.cos(swing)              * 0.35f * walk;

        redstone_golem_leg_left.field_78795_f  = legLeftAngle;
        redstone_golem_leg_right.field_78795_f = legRightAngle;
        redstone_golem_arm_left.field_78795_f  = armLeftAngle;
        redstone_golem_arm_right.field_78795_f = armRightAngle;

        redstone_golem_forearm_left.field_78795_f    = armLeftAngle * 0.7f;
        redstone_golem_forearm_right.field_78795_f   = armRightAngle * 0.7f;
        redstone_golem_finger_left_1.field_78795_f   = armLeftAngle * 0.8f;
        redstone_golem_finger_left_2.field_78795_f   = armLeftAngle * 0.8f;
        redstone_golem_finger_left_3.field_78795_f   = armLeftAngle * 0.8f;
        redstone_golem_finger_right_.field_78795_f   = armRightAngle * 0.8f;
        redstone_golem_finger_right_3.field_78795_f  = armRightAngle * 0.8f;
        redstone_golem_finger_right_4.field_78795_f  = armRightAngle * 0.8f;

        redstone_golem_head.field_78796_g = netHeadYaw * 0.017453292f;
        redstone_golem_head.field_78795_f = headPitch  * 0.017453292f;

        redstone_golem_torso.field_78796_g = 0.0F;
        redstone_golem_hip.field_78796_g   = 0.0F;
        redstone_golem_core.field_78796_g  = 0.0F;

        redstone_golem_torso.func_78785_a(scale);
        redstone_golem_hip.func_78785_a(scale);
        redstone_golem_leg_left.func_78785_a(scale);
        redstone_golem_leg_right.func_78785_a(scale);
        redstone_golem_head.func_78785_a(scale);
        redstone_golem_core.func_78785_a(scale);
        redstone_golem_arm_left.func_78785_a(scale);
        redstone_golem_arm_right.func_78785_a(scale);
    }
}
