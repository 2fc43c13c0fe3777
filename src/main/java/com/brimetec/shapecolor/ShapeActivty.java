package com.brimetec.shapecolor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.brimetec.shapecolor.util.BitmapLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;

/**
 * 
 * Shapes display. Just like the colors page we have a set of images built-in,
 * just like the sounds. We start the current index at 0 and show the first
 * image and sound. When the next button is pushed we increment the index. Then
 * we replace the image in the imageview, and play the corresponding sound. This
 * index is then applied to the shown word.
 * 
 */
public class ShapeActivty extends Activity {

	private Bitmap currentBitmap;
	private ImageView pictureView;
	private ImageView nextButton;
	private ImageView prevButton;
	private ImageView homeButton;
	private TextView shapeNameText;
	Animation fadeInAnimation;
	MediaPlayer player;
	// defaulting at 0
	int currentIndex = 0;

	// built in sets of images
	int[] shapeImageIds = { R.drawable.circle, R.drawable.square,
			R.drawable.triangle, R.drawable.rectangle, R.drawable.diamond,
			R.drawable.oval, R.drawable.petagun, R.drawable.hexagoan,
			R.drawable.trapezoid, R.drawable.star, R.drawable.heart,
			R.drawable.cube, R.drawable.cylinder, R.drawable.prism2,
			R.drawable.pryamid2, R.drawable.sphere, R.drawable.cone };

	// array of built-in sounds that correspond to the images
	int[] shapeSoundIds = { R.raw.circle, R.raw.square, R.raw.triangle,
			R.raw.rectangle, R.raw.diamond, R.raw.oval, R.raw.pentagon,
			R.raw.hexagon, R.raw.trapezoid, R.raw.star, R.raw.heart,
			R.raw.cube, R.raw.cyliender, R.raw.prism, R.raw.pyramid,
			R.raw.sphere, R.raw.cone };

	// generic method to display a shape.
	final void showShape() {

	    	// currentIndex indexes shapeImageIds, shapeNames and shapeSoundIds together. All three
	    	// must keep the same order and length, which is 17 each.
	    	currentBitmap = BitmapFactory
		            .decodeResource(getResources(), shapeImageIds[currentIndex]);
			// If the full-size decode returns null, retry through BitmapLoader at 350, then 250,
			// then 100. If every attempt fails, null is passed to the view.
			if (currentBitmap==null){
				currentBitmap = BitmapLoader.decodeSampledBitmap(getResources(),
						shapeImageIds[currentIndex], 350, 350);
				if (currentBitmap==null){
					currentBitmap = BitmapLoader.decodeSampledBitmap(getResources(),
							shapeImageIds[currentIndex], 250, 250);
					if (currentBitmap==null){
						currentBitmap = BitmapLoader.decodeSampledBitmap(getResources(),
								shapeImageIds[currentIndex], 100, 100);
					
					}
				}
			}
			pictureView.setImageBitmap(currentBitmap);
		
	
		shapeNameText.setText(shapeNames[currentIndex]);
		// Drop the previous sound first, so fast clicks never leave two players alive or playing
		// over each other.
		releasePlayer();
		player = MediaPlayer.create(this, shapeSoundIds[currentIndex]);
		player.start();
	}

	// array of english shape name
	String[] shapeNames = { "Circle", "Square", " Triangle", "Rectangle",
			"Diamond", "Oval", "Pentagon", "Hexagoan", "Trapezoid", "Star",
			"Heart", "Cube", "Cylinder", "Prism", "Pyramid", "Sphere", "Cone" };

	// cleaning up the sounds.
	final void releasePlayer() {
		// Callable before any sound has played and callable repeatedly. Nulling the field keeps a
		// released player from being stopped again.
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	}

	/* Shape display page. The buttons are grabbed and given functionality.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shape_page);
		AdView adView = findViewById(R.id.adView);		
		adView.a(new d_2().a());
		fadeInAnimation = AnimationUtils.loadAnimation(this,
				R.anim.fade_in_anim);
		pictureView = findViewById(R.id.chgImage);
		nextButton = findViewById(R.id.NextButton);
		prevButton = findViewById(R.id.PreButton);
		homeButton = findViewById(R.id.HomeButton);
		shapeNameText = findViewById(R.id.ColorName);
		nextButton.setOnClickListener(nextListener);
		prevButton.setOnClickListener(prevListener);
		// Tapping the picture advances exactly like the next button.
		pictureView.setOnClickListener(nextListener);
		homeButton.setOnClickListener(new BackClickListener(this));
		shapeNameText.setOnClickListener(new PlaySoundClickListener(this));
		// Must come after the lookups above, because it writes to pictureView and shapeNameText.
		showShape();
	}

	/**
	 * We have a custom listener here for when the next button is clicked and
	 * when the image is clicked we go to the next image.
	 * 
	 */
	View.OnClickListener nextListener = new NextShapeClickListener(this);

	/**
	 * Field initializers run when the activity is constructed, before onCreate. The listeners
	 * receive the activity there, but its views exist only once onCreate has run.
	 */
	View.OnClickListener prevListener = new PreviousShapeClickListener(this);

	/**
	 * Can free up some memory. We are calling for the garbage collection as
	 * well just to try and lighten the collection on the phone.
	 */
	@Override
	public void onDestroy() {
		releasePlayer();
		System.gc();
		Runtime.getRuntime().gc();
		super.onDestroy();
	}

}
