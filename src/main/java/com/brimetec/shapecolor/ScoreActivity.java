package com.brimetec.shapecolor;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;

/***
 * High score page. Uses two seperate sharedpreference files. FindColorForPicFile and FindShapeForPicFile both save high scores as a
 * delimited string seperated by the "|" character. These are parsed on this page and displayed to the user in a simple text view.
 *
 */
public class ScoreActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_score);
		//initializing and displaying ads
		AdView scoreAdView = findViewById(R.id.adView);		
		scoreAdView.a(new d_2().a(true).a());
		//text view to display the high score
		TextView shapeScoresText = findViewById(R.id.high_scores_list_FindShapes);
		TextView colorScoresText = findViewById(R.id.high_scores_list_FindColors);
		//obtaining the shared preferences
		SharedPreferences shapePrefs = getSharedPreferences("FindShapeForPicFile", Context.MODE_PRIVATE);
		SharedPreferences colorPrefs = getSharedPreferences("FindColorForPicFile", Context.MODE_PRIVATE);
		/* grabbing the string of the high scores from the shape page and 
		 * splitting the string on the "|" character
		 */
		String[] shapeScores = shapePrefs.getString("highScores", "").split("\\|");
		// split takes a regex, so the pipe must be escaped; an unescaped "|" would split between
		// every character. If no scores are saved, the default "" splits to one empty entry, so
		// one blank line is shown.
		String[] colorScores = colorPrefs.getString("highScores", "").split("\\|");
		//stringbuilder to builder the display string
		StringBuilder shapeBuilder = new StringBuilder();
		shapeBuilder.append("");
		StringBuilder colorBuilder = new StringBuilder();
		colorBuilder.append("");
		//processing the score string split
	      for (String score : shapeScores) {
	         shapeBuilder.append(score + "\n");
	      }
	      // Every entry gets a trailing newline, so each list ends with an empty line.
	      for (String score : colorScores) {
	         colorBuilder.append(score + "\n");
	      }
		shapeScoresText.setText(shapeBuilder.toString());
		colorScoresText.setText(colorBuilder.toString());
	}

}
