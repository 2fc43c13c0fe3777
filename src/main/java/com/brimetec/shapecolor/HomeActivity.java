/*
 * Builds the home menu: onCreate inflates activity_home, looks up each image and button, and gives
 * each one its own listener object built with this activity, so what each entry does lives in
 * those listener classes.
 */
package com.brimetec.shapecolor;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class HomeActivity extends Activity
{
	final String packageName="com.brimetec.shapecolor";
	
	/**
	 * Returns true for any view; nothing in this class calls it.
	 */
	protected boolean canHandleClick(View v){
		return true;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		
		// Each id must exist in activity_home; a lookup that finds nothing returns null and the
		// matching setOnClickListener call below would throw.
		ImageView shapeImage = findViewById(R.id.ShapeImage);
		Button exitButton = findViewById(R.id.ExitButton);
		Button highScoreButton = findViewById(R.id.HighSorebtn);
		ImageView colorImage = findViewById(R.id.ColorImage);
		ImageView shapeWordsImage = findViewById(R.id.ShapeWordsImage);
		ImageView colorWordsImage = findViewById(R.id.ColorWordsImage);
		ImageView findShapeImage = findViewById(R.id.FindShape);
		ImageView findColorImage = findViewById(R.id.FindColor);
		// A different view from colorImage above (R.id.Color_Image, not R.id.ColorImage). This one
		// is wired to OpenPlayListener.
		ImageView paintImage = findViewById(R.id.Color_Image);
		ImageView ratingImage = findViewById(R.id.Ratting);
		ImageView shareAppImage = findViewById(R.id.ShareApp);
		ImageView otherAppImage = findViewById(R.id.OtherApp);
		
		shapeImage.setOnClickListener(new ShapeImageClickListener(this));
		colorImage.setOnClickListener(new OpenColorActivityListener(this));
		shapeWordsImage.setOnClickListener(new OpenShapeWordsListener(this));
		colorWordsImage.setOnClickListener(new OpenColorWordsListener(this));
		findShapeImage.setOnClickListener(new OpenFindShapeListener(this));
		findColorImage.setOnClickListener(new OpenFindColorListener(this));
		paintImage.setOnClickListener(new OpenPlayListener(this));
		highScoreButton.setOnClickListener(new OpenScoreListener(this));
		exitButton.setOnClickListener(new ExitAppListener(this));
		ratingImage.setOnClickListener(new RatingClickListener(this));
		shareAppImage.setOnClickListener(new ShareAppClickListener(this));
		otherAppImage.setOnClickListener(new OtherAppClickListener(this));
	}
}
