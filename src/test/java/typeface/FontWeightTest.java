/*
 * Checks that each FontWeight runs only its own hook and returns null. Because the hooks append in
 * call order, the string also fixes the order of the constants as regular, medium, bold, light.
 */
package typeface;

import static org.junit.Assert.*;

import org.junit.Test;

public class FontWeightTest {
    @Test
    public void eachWeightRunsOnlyItsOwnHook() {
        StringBuilder calls = new StringBuilder();
        TypefaceCallbacks cb = new TypefaceCallbacks() {
            public void onBold() { calls.append("bold "); }
            public void onLight() { calls.append("light "); }
            public void onMedium() { calls.append("medium "); }
            public void onRegular() { calls.append("regular "); }
        };
        for (FontWeight weight : FontWeight.values()) {
            assertNull(weight.getTypeface(cb));
        }
        assertEquals("regular medium bold light ", calls.toString());
    }
}
