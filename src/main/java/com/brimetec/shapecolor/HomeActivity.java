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
		boolean canHandle = true;
		
		return canHandle;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		
		ImageView ShapeImage = (ImageView) findViewById(R.id.ShapeImage);
		Button ExitButton = (Button) findViewById(R.id.ExitButton);
		Button highScoreButton = (Button)findViewById(R.id.HighSorebtn);
		ImageView ColorImage = (ImageView)findViewById(R.id.ColorImage);
		ImageView ShapeWordsImage = (ImageView)findViewById(R.id.ShapeWordsImage);
		ImageView ColorWordsImage = (ImageView)findViewById(R.id.ColorWordsImage);
		ImageView FindShape = (ImageView)findViewById(R.id.FindShape);
		ImageView FindColor = (ImageView)findViewById(R.id.FindColor);
		// A different view from ColorImage above (R.id.Color_Image, not R.id.ColorImage). This one
		// is wired to OpenPlayListener.
		ImageView colorImage = (ImageView)findViewById(R.id.Color_Image);
		ImageView ratingImage = (ImageView)findViewById(R.id.Ratting);
		ImageView shareAppImage = (ImageView)findViewById(R.id.ShareApp);
		ImageView otherAppImage = (ImageView)findViewById(R.id.OtherApp);
		
		ShapeImage.setOnClickListener(new ShapeImageClickListener(this));
		ColorImage.setOnClickListener(new OpenColorActivityListener(this));
		ShapeWordsImage.setOnClickListener(new OpenShapeWordsListener(this));
		ColorWordsImage.setOnClickListener(new OpenColorWordsListener(this));
		FindShape.setOnClickListener(new OpenFindShapeListener(this));
		FindColor.setOnClickListener(new OpenFindColorListener(this));
		colorImage.setOnClickListener(new OpenPlayListener(this));
		highScoreButton.setOnClickListener(new OpenScoreListener(this));
		ExitButton.setOnClickListener(new ExitAppListener(this));
		ratingImage.setOnClickListener(new RatingClickListener(this));
		shareAppImage.setOnClickListener(new ShareAppClickListener(this));
		otherAppImage.setOnClickListener(new OtherAppClickListener(this));
	}
}
