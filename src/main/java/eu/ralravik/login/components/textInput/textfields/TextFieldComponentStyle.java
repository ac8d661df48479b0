/*
 * Supplies the corner radius of the text field and two heights, one for a field without input and
 * one for a field with input, as constants read through INSTANCE.
 */
package eu.ralravik.login.components.textInput.textfields;

import unit.Dimensions;

final class TextFieldComponentStyle {
    public static final TextFieldComponentStyle INSTANCE = new TextFieldComponentStyle();

    private static final float textFieldCornerRadius = Dimensions.of(8);
    /**
     * The height without input is passed 48 and the height with input 52, so a field that holds
     * input gets the larger of the two.
     */
    private static final float textFieldHeightWithoutInput = Dimensions.of(48);
    private static final float textFieldHeightWithInput = Dimensions.of(52);

    private TextFieldComponentStyle() {
    }

    public final float getTextFieldCornerRadius_D9Ej5fM() {
        return textFieldCornerRadius;
    }

    public final float getTextFieldHeightWithInput_D9Ej5fM() {
        return textFieldHeightWithInput;
    }

    public final float getTextFieldHeightWithoutInput_D9Ej5fM() {
        return textFieldHeightWithoutInput;
    }
}
