package com.brimetec.shapecolor;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Menu screen. Each button or image opens its feature through its own listener class, which is
 * handed this activity.
 */
public class HomeActivity extends Activity
{
	final String packageName="com.brimetec.shapecolor";
	
	/**
	 * Always returns true; v is not read.
	 */
	protected boolean canHandleClick(View v){
		return true;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		
		ImageView shapeImage = (ImageView) findViewById(R.id.ShapeImage);
		Button exitButton = (Button) findViewById(R.id.ExitButton);
		Button highScoreButton = (Button)findViewById(R.id.HighSorebtn);
		ImageView colorImage = (ImageView)findViewById(R.id.ColorImage);
		ImageView shapeWordsImage = (ImageView)findViewById(R.id.ShapeWordsImage);
		ImageView colorWordsImage = (ImageView)findViewById(R.id.ColorWordsImage);
		ImageView findShapeImage = (ImageView)findViewById(R.id.FindShape);
		ImageView findColorImage = (ImageView)findViewById(R.id.FindColor);
		// A different view from colorImage above (R.id.Color_Image, not R.id.ColorImage). This one
		// is wired to OpenPlayListener.
		ImageView paintImage = (ImageView)findViewById(R.id.Color_Image);
		ImageView ratingImage = (ImageView)findViewById(R.id.Ratting);
		ImageView shareAppImage = (ImageView)findViewById(R.id.ShareApp);
		ImageView otherAppImage = (ImageView)findViewById(R.id.OtherApp);
		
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
