/*
 * Checks that the main screen has a button for each letter, labelled with its capital, and that
 * its options menu holds one item titled Settings.
 */
package home.deviprabhu.lettersflashcards;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept in order a to z so that index i pairs with 'A' + i, for example 25 with 'Z'.
     */
    private static final int[] BUTTONS = {
        R.id.button_a, R.id.button_b, R.id.button_c, R.id.button_d, R.id.button_e,
        R.id.button_f, R.id.button_g, R.id.button_h, R.id.button_i, R.id.button_j,
        R.id.button_k, R.id.button_l, R.id.button_m, R.id.button_n, R.id.button_o,
        R.id.button_p, R.id.button_q, R.id.button_r, R.id.button_s, R.id.button_t,
        R.id.button_u, R.id.button_v, R.id.button_w, R.id.button_x, R.id.button_y,
        R.id.button_z
    };

    @Test
    public void showsTheLetterButtonsAndTheSettingsMenu() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        for (int i = 0; i < BUTTONS.length; i++) {
            Button button = (Button) activity.findViewById(BUTTONS[i]);
            assertEquals(String.valueOf((char) ('A' + i)), button.getText().toString());
        }
        // A standalone menu lets onCreateOptionsMenu be called directly and its items counted.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals(1, menu.size());
        assertEquals("Settings", menu.getItem(0).getTitle().toString());
    }
}
