/*
 * Edu slider from 0 to 1: pressing it sets the value from the pointer's position. The player speed
 * slider ("playerspeed") sets the player's speed.
 */
package veltavel.client;

import net.minecraft.client.Minecraft;

public class EduGuiSlider extends EduGuiButton {

    public float sliderValue;
    private final String name;
    private final String setting;

    /**
     * The width is always 150, and the hover text sits centred above the slider, 12 pixels up.
     */
    public EduGuiSlider(int id, int x, int y, String name, String setting, float value, String hoverText) {
        super(id, x, y, 150, 20, name);
        this.name = name;
        this.setting = setting;
        setValue(value);
        setHoveringText(x + 75, y - 12, hoverText, 0xffffff);
    }

    private void setValue(float value) {
        // Clamps the value to 0 to 1, and the label shows a truncated percentage, so 0.456 reads
        // 45%.
        sliderValue = Math.max(0f, Math.min(1f, value));
        e = name + ": " + (int) (sliderValue * 100) + "%";
        // Only the "playerspeed" setting writes elsewhere. Any other setting just keeps
        // sliderValue.
        if (setting.equals("playerspeed")) {
            EduClientSettings.getS().clientPlayerSettings.setPlayerSpeed(sliderValue);
        }
    }

    @Override
    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        if (!super.mousePressed(mc, mouseX, mouseY)) {
            return false;
        }
        // Leaves a 4-pixel margin on each side. At width 150, c+4 gives 0, c+146 gives 1, and c+79
        // gives 75/142, which shows as 52%. Presses inside a margin clamp to the end.
        setValue((float) (mouseX - (c + 4)) / (float) (width - 8));
        return true;
    }
}
