/*
 * Shows flashcards for one letter passed in the launching intent: first the letter itself, then
 * its three words, and each card shows a picture and a name and plays a sound looked up by that
 * name. onCreate builds the four-card list and wires the buttons. Previous and next both go
 * through showCard, which keeps the shown index in card and the one current MediaPlayer in player.
 * Home just finishes the screen.
 */
package home.deviprabhu.lettersflashcards;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class AActivity extends Activity {

    /**
     * Intent extra key; MainActivity puts the button text lowercased, and onCreate needs a letter
     * a to z because it indexes WORDS with it.
     */
    public static final String EXTRA_LETTER = "home.deviprabhu.lettersflashcards.LETTER";

    // The three words of each letter, a to z; each has a picture and a sound of its name.
    private static final String[][] WORDS = {
        {"alligator", "ant", "apple"}, {"balloon", "bell", "boy"}, {"cake", "camel", "corn"},
        {"dog", "doll", "dress"}, {"eagle", "egg", "elephant"}, {"fan", "flower", "fox"},
        {"gift", "gorilla", "grapes"}, {"hammer", "hat", "horse"}, {"igloo", "iguana", "india"},
        {"jam", "jet", "juice"}, {"kangaroo", "kettle", "kite"}, {"ladder", "lamb", "leaf"},
        {"mailbox", "mop", "mouse"}, {"nail", "net", "nine"}, {"octopus", "onion", "ostrich"},
        {"pan", "panda", "pen"}, {"quail", "queen", "quilt"}, {"rabbit", "rake", "rose"},
        {"snake", "strawberry", "sun"}, {"tiger", "tomato", "turtle"},
        {"umbrella", "unicorn", "up"}, {"vase", "violin", "volcano"},
        {"walrus", "watermelon", "woodpecker"}, {"xmastree", "xray", "xylophone"},
        {"yak", "yarn", "yellow"}, {"zebra", "zigzag", "zipper"}
    };

    /**
     * Always four entries, the letter followed by its three words, so index 0 is the letter card.
     */
    private String[] cards;
    /**
     * Index of the shown card, kept in 0 to 3 by showCard.
     */
    private int card;
    /**
     * Sound of the shown card; each card change releases it and makes a new one.
     */
    private MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a);

        String letter = getIntent().getStringExtra(EXTRA_LETTER);
        ((TextView) findViewById(R.id.textView1)).setText(letter.toUpperCase() + letter);
        // Subtracting 'a' gives the row, so 'b' gives 1 and balloon, bell, boy; a letter outside a
        // to z gives an index out of range and throws.
        String[] words = WORDS[letter.charAt(0) - 'a'];
        cards = new String[] {letter, words[0], words[1], words[2]};

        ((ImageButton) findViewById(R.id.imageButton1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previous from the first card gives -1, which showCard wraps to the last card.
                showCard(card - 1);
            }
        });
        ((ImageButton) findViewById(R.id.imageButton2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCard(card + 1);
            }
        });
        ((ImageButton) findViewById(R.id.imageButton3)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens on the letter card and plays its sound at once.
        showCard(0);
    }

    // Shows the card at index, wrapping round, and plays its sound.
    private void showCard(int index) {
        // Adding the length first keeps the result non-negative: (-1 + 4) % 4 = 3, and next from
        // the last card gives (4 + 4) % 4 = 0.
        card = (index + cards.length) % cards.length;
        String name = cards[card];
        ((ImageView) findViewById(R.id.imageView1)).setImageResource(
                getResources().getIdentifier(name, "drawable", getPackageName()));
        ((TextView) findViewById(R.id.textView2)).setText(name);
        // The old player is released before it is replaced, so only the newest sound is held and
        // playing.
        if (player != null) {
            player.release();
        }
        // MediaPlayer.create returns a prepared player, so start can follow directly.
        player = MediaPlayer.create(this, getResources().getIdentifier(name, "raw", getPackageName()));
        player.start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.a, menu);
        // Returning true lets the menu be shown.
        return true;
    }
}
