package home.deviprabhu.lettersflashcards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    // Called by each letter button (android:onClick): opens the letter screen for its letter.
    public void openLetter(View view) {
        // The button's label is the only source of the letter.
        Intent intent = new Intent(this, AActivity.class);
        // Lower-cased because AActivity indexes WORDS from 'a' and finds resources by the letter's
        // name, so each label must be a single letter.
        intent.putExtra(AActivity.EXTRA_LETTER, ((Button) view).getText().toString().toLowerCase());
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
}
