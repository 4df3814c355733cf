/*
 * Robolectric tests that open the letter screen through MainActivity's B button and check each
 * card's name, picture and started sound. Setup gives every media source the same info and records
 * each shadow player as it is created, so the last entry in players is the current card's sound,
 * and earlier entries show whether replaced players were released.
 */
package home.deviprabhu.lettersflashcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AActivityTest {

    /**
     * Filled in creation order by the create listener; each test gets a new instance and so a new
     * list.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

    @Before
    public void giveSoundsAndWatchThem() {
        // Gives every data source the same media info, so the players made by showCard can be
        // prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public MediaInfo get(DataSource source) {
                return new MediaInfo(1000, 0);
            }
        });
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                players.add(shadow);
            }
        });
    }

    /**
     * Takes the real click path: the B button calls openLetter, the started intent is checked for
     * its target and the lowercased "b" extra, and AActivity is built and set up from that same
     * intent.
     */
    private AActivity openLetterB() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.button_b).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("b", intent.getStringExtra(AActivity.EXTRA_LETTER));
        return Robolectric.buildActivity(AActivity.class, intent).setup().get();
    }

    /**
     * Checks the name text, the resource the picture was made from, and that the newest player
     * uses the matching raw resource and is started.
     */
    private void assertCard(AActivity activity, String word, int picture, int sound) {
        assertEquals(word, ((TextView) activity.findViewById(R.id.textView2)).getText().toString());
        ImageView image = (ImageView) activity.findViewById(R.id.imageView1);
        assertEquals(picture, shadowOf(image.getDrawable()).getCreatedFromResId());
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(sound, player.getSourceResId());
        assertEquals(State.STARTED, player.getState());
    }

    @Test
    public void aLetterButtonOpensItsLetterWithItsFirstCard() {
        AActivity activity = openLetterB();
        // Heading as onCreate composes it from "b".
        assertEquals("Bb", ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
        assertCard(activity, "b", R.drawable.b, R.raw.b);
    }

    @Test
    public void nextAndPreviousGoRoundTheCardsAndHomeFinishes() {
        AActivity activity = openLetterB();
        // Next from the letter card at index 0 goes to balloon at index 1.
        activity.findViewById(R.id.imageButton2).performClick();
        assertCard(activity, "balloon", R.drawable.balloon, R.raw.balloon);
        // The first player belonged to the letter card and reaches END once showCard releases it.
        assertEquals(State.END, players.get(0).getState());

        // Two previous presses from balloon go to index 0 and then -1, which wraps to 3, boy.
        activity.findViewById(R.id.imageButton1).performClick();
        activity.findViewById(R.id.imageButton1).performClick();
        assertCard(activity, "boy", R.drawable.boy, R.raw.boy);
        // Next from index 3 wraps to 0, the letter card.
        activity.findViewById(R.id.imageButton2).performClick();
        assertCard(activity, "b", R.drawable.b, R.raw.b);

        activity.findViewById(R.id.imageButton3).performClick();
        // The home button calls finish, so the activity is finishing.
        assertTrue(activity.isFinishing());
    }
}
