/*
 * Builds a sixteen-part box model for the void guardian and animates it on each draw. The
 * constructor creates every part against a 256 by 256 sheet, places it, and chains each forearm
 * under its arm and each finger under its forearm. The draw method swings the legs and arms in
 * opposite phase from the walk values and bends forearms and fingers as fixed fractions of their
 * arm. It then turns the head by yaw and pitch and draws the eight top-level parts; the other
 * eight are reached only through the chain.
 */
package cz.dradera;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelVoidGuardian extends ModelBase {

    public final ModelRenderer legLeft;
    public final ModelRenderer hip;
    public final ModelRenderer torso;
    public final ModelRenderer head;
    public final ModelRenderer core;
    public final ModelRenderer legRight;
    public final ModelRenderer armLeft;
    public final ModelRenderer forearmLeft;
    public final ModelRenderer fingerLeft1;
    public final ModelRenderer fingerLeft2;
    public final ModelRenderer fingerLeft3;
    public final ModelRenderer armRight;
    public final ModelRenderer forearmRight;
    public final ModelRenderer fingerRight1;
    public final ModelRenderer fingerRight2;
    public final ModelRenderer fingerRight3;

    public ModelVoidGuardian() {
        // The sheet size set here is repeated as func_78787_b(256, 256) on every part, so changing
        // the texture size means changing all of them together.
        field_78090_t = 256;
        field_78089_u = 256;

        // The two ints after this are the part's offset into the texture sheet. legRight reuses
        // 113, 58, so both legs read the same pixels.
        legLeft = new ModelRenderer(this, 113, 58);
        legLeft.func_78793_a(8.5F, -18.0F, 0.0F);
        legLeft.func_78790_a(-1.5F, -2.0F, -6.5F, 12, 20, 12, 0.0F);
        legLeft.func_78787_b(256, 256);

        hip = new ModelRenderer(this, 120, 36);
        hip.func_78793_a(0.0F, -23.0F, 0.0F);
        hip.func_78790_a(-11.0F, -5.0F, -7.0F, 22, 8, 14, 0.0F);
        hip.func_78787_b(256, 256);

        torso = new ModelRenderer(this, 20, 20);
        torso.func_78793_a(0.0F, -31.0F, -9.0F);
        torso.func_78790_a(-20.0F, -29.0F, -1.0F, 40, 32, 20, 0.0F);
        torso.func_78787_b(256, 256);

        head = new ModelRenderer(this, 124, 8);
        head.func_78793_a(0.0F, -48.0F, -13.0F);
        head.func_78790_a(-8.0F, -12.0F, -9.0F, 16, 16, 12, 0.0F);
        head.func_78787_b(256, 256);

        core = new ModelRenderer(this, 49, 90);
        core.func_78793_a(0.0F, -40.0F, 7.5F);
        core.func_78790_a(-8.0F, -8.0F, -7.5F, 16, 16, 16, 0.0F);
        core.func_78787_b(256, 256);

        // Mirror of legLeft: the x of the func_78793_a triple is negated, and the box's x range of
        // -1.5 to 10.5 becomes -10.5 to 1.5 at the same 12, 20, 12 size. The right arm, forearm
        // and first two fingers mirror their left twins the same way.
        legRight = new ModelRenderer(this, 113, 58);
        legRight.func_78793_a(-8.5F, -18.0F, 0.0F);
        legRight.func_78790_a(-10.5F, -2.0F, -6.5F, 12, 20, 12, 0.0F);
        legRight.func_78787_b(256, 256);

        armLeft = new ModelRenderer(this, 0, 52);
        armLeft.func_78793_a(22.0F, -54.0F, 0.0F);
        armLeft.func_78790_a(-2.0F, -4.0F, -7.0F, 14, 24, 12, 0.0F);
        armLeft.func_78787_b(256, 256);

        forearmLeft = new ModelRenderer(this, 3, 88);
        forearmLeft.func_78793_a(6.5F, 21.0F, -1.0F);
        forearmLeft.func_78790_a(-3.5F, -1.0F, -6.0F, 11, 22, 12, 0.0F);
        forearmLeft.func_78787_b(256, 256);

        fingerLeft1 = new ModelRenderer(this, 97, 55);
        fingerLeft1.func_78793_a(5.0F, 22.0F, 3.5F);
        fingerLeft1.func_78790_a(-1.5F, -1.0F, -2.5F, 3, 10, 5, 0.0F);
        fingerLeft1.func_78787_b(256, 256);

        fingerLeft2 = new ModelRenderer(this, 97, 55);
        fingerLeft2.func_78793_a(5.0F, 22.0F, -2.5F);
        fingerLeft2.func_78790_a(-1.5F, -1.0F, -2.5F, 3, 10, 5, 0.0F);
        fingerLeft2.func_78787_b(256, 256);

        // The third finger is shorter, 8 rather than 10 in the second box size, and uses its own
        // texture offset of 81, 57.
        fingerLeft3 = new ModelRenderer(this, 81, 57);
        fingerLeft3.func_78793_a(0.0F, 22.0F, 0.5F);
        fingerLeft3.func_78790_a(-1.5F, -1.0F, -2.5F, 3, 8, 5, 0.0F);
        fingerLeft3.func_78787_b(256, 256);

        armRight = new ModelRenderer(this, 0, 52);
        armRight.func_78793_a(-22.0F, -54.0F, 0.0F);
        armRight.func_78790_a(-12.0F, -4.0F, -7.0F, 14, 24, 12, 0.0F);
        armRight.func_78787_b(256, 256);

        forearmRight = new ModelRenderer(this, 3, 88);
        forearmRight.func_78793_a(-6.5F, 21.0F, -1.0F);
        forearmRight.func_78790_a(-7.5F, -1.0F, -6.0F, 11, 22, 12, 0.0F);
        forearmRight.func_78787_b(256, 256);

        fingerRight1 = new ModelRenderer(this, 97, 55);
        fingerRight1.func_78793_a(-5.0F, 22.0F, 3.5F);
        fingerRight1.func_78790_a(-1.5F, -1.0F, -2.5F, 3, 10, 5, 0.0F);
        fingerRight1.func_78787_b(256, 256);

        fingerRight2 = new ModelRenderer(this, 97, 55);
        fingerRight2.func_78793_a(-5.0F, 22.0F, -2.5F);
        fingerRight2.func_78790_a(-1.5F, -1.0F, -2.5F, 3, 10, 5, 0.0F);
        fingerRight2.func_78787_b(256, 256);

        fingerRight3 = new ModelRenderer(this, 81, 57);
        fingerRight3.func_78793_a(0.0F, 22.0F, 0.5F);
        fingerRight3.func_78790_a(-1.5F, -1.0F, -2.5F, 3, 8, 5, 0.0F);
        fingerRight3.func_78787_b(256, 256);

        // Chaining runs only after every part exists. The eight parts passed here are drawn only
        // through this chain and are never passed to func_78785_a directly below.
        armLeft.func_78792_a(forearmLeft);
        forearmLeft.func_78792_a(fingerLeft1);
        forearmLeft.func_78792_a(fingerLeft2);
        forearmLeft.func_78792_a(fingerLeft3);
        armRight.func_78792_a(forearmRight);
        forearmRight.func_78792_a(fingerRight1);
        forearmRight.func_78792_a(fingerRight2);
        forearmRight.func_78792_a(fingerRight3);
    }

    // MCP signatura: func_78088_a = render(Entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale)
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount,
                              float ageInTicks, float netHeadYaw, float headPitch, float scale) {

        // Clamped so fast movement never swings limbs past full amplitude: with walk at 1, legs
        // reach at most 0.65 and arms 0.35.
        float walk = Math.min(limbSwingAmount, 1.0f);
        float swing = limbSwing * 0.6662f;

        float legLeftAngle  = (float) Math.cos(swing)              * 0.65f * walk;
        // Adding PI flips the cosine's sign, so the right leg and left arm always move opposite
        // the left leg and right arm. At limbSwing 0 and walk 1 this gives left leg 0.65, right
        // leg -0.65, left arm -0.35 and right arm 0.35.
        float legRightAngle = (float) Math.cos(swing + (float)Math.PI) * 0.65f * walk;
        float armLeftAngle  = (float) Math.cos(swing + (float)Math.PI) * 0.35f * walk;
        float armRightAngle = (float) Math.cos(swing)              * 0.35f * walk;

        legLeft.field_78795_f  = legLeftAngle;
        legRight.field_78795_f = legRightAngle;
        armLeft.field_78795_f  = armLeftAngle;
        armRight.field_78795_f = armRightAngle;

        // Forearms follow their arm at 0.7 of its angle and fingers at 0.8. For example, a left
        // arm at -0.35 gives a forearm at -0.245 and fingers at -0.28.
        forearmLeft.field_78795_f  = armLeftAngle * 0.7f;
        forearmRight.field_78795_f = armRightAngle * 0.7f;
        fingerLeft1.field_78795_f  = armLeftAngle * 0.8f;
        fingerLeft2.field_78795_f  = armLeftAngle * 0.8f;
        fingerLeft3.field_78795_f  = armLeftAngle * 0.8f;
        fingerRight1.field_78795_f = armRightAngle * 0.8f;
        fingerRight2.field_78795_f = armRightAngle * 0.8f;
        fingerRight3.field_78795_f = armRightAngle * 0.8f;

        // 0.017453292 is PI/180, which converts the yaw and pitch from degrees to radians.
        head.field_78796_g = netHeadYaw * 0.017453292f;
        head.field_78795_f = headPitch  * 0.017453292f;

        // Part angles are fields that keep their value between calls, so these three are zeroed
        // each time rather than left as last set.
        torso.field_78796_g = 0.0F;
        hip.field_78796_g   = 0.0F;
        core.field_78796_g  = 0.0F;

        torso.func_78785_a(scale);
        hip.func_78785_a(scale);
        legLeft.func_78785_a(scale);
        legRight.func_78785_a(scale);
        head.func_78785_a(scale);
        core.func_78785_a(scale);
        armLeft.func_78785_a(scale);
        armRight.func_78785_a(scale);
    }
}
