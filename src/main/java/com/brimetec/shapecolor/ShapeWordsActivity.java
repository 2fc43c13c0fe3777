package com.brimetec.shapecolor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brimetec.shapecolor.util.BitmapLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;

/**
 * Displays the images and english word for each shape part. Meant to be a
 * companion page for the shape part of the application and provides the bulk of
 * the educational value.
 * 
 */
public class ShapeWordsActivity extends Activity {

	ImageView mainImage;
	/**
	 * Category index into every per-category array below. It stays 0 unless saved state or the
	 * intent supplies a value.
	 */
	int categoryIndex;
	Dialog categoryDialog;
	int wordIndex = 0;
	public final int defaultIndex = 0;
	private ImageView categoryIcon;
	MediaPlayer player;
	private ImageView selectCategoryButton;
	TextView englishText;
	private TextView categoryNameText;
	private ImageButton nextButton;
	private ImageButton prevButton;
	private ImageButton homeButton;
	private ImageButton nextSkipButton;
	private ImageButton prevSkipButton;
	private Animation loopAnimation;
	Animation fadeInAnimation;
	// instance of the class ShapeResources that holds a large database
	// of arrays containing almost all the data needed.
	ShapeResources wordData = new ShapeResources();
	// setting up references to array
	int[][] wordImageIds = wordData.categoryImages;
	/**
	 * Assigning array references shares ShapeResources' arrays rather than copying them. Every
	 * per-category array is indexed by categoryIndex, so each needs an entry for every category.
	 */
	String[][] wordEnglishNames = wordData.categoryLabels;
	int[] categoryImageIds = wordData.shapeIcons;
	String[] categoryNames = wordData.shapeNames;
	int[] categorySoundIds = wordData.shapeSounds;
	int[][] wordSoundIds = wordData.categorySounds;

	// displaying words to the user and animating each part
	final void showWords() {

		// Category picture. If the full-size decode returns null, fall back to a 100x100 sampled
		// decode.
		Bitmap currentBitmap = BitmapFactory.decodeResource(getResources(),
				categoryImageIds[categoryIndex]);
		if (currentBitmap==null){
		currentBitmap = BitmapLoader.decodeSampledBitmap(getResources(),
				categoryImageIds[categoryIndex], 100, 100);
		}
		categoryIcon.setImageBitmap(currentBitmap);
		
		// The category's first word (defaultIndex 0) is the large main image, with a 200x200
		// fallback. This assumes every category has at least one word image.
		currentBitmap = BitmapFactory.decodeResource(getResources(),
				wordImageIds[categoryIndex][defaultIndex]);
		if (currentBitmap==null){
			currentBitmap = BitmapLoader.decodeSampledBitmap(getResources(),
					wordImageIds[categoryIndex][defaultIndex], 200, 200);
			}
		mainImage.setImageBitmap(currentBitmap);
		
		
		englishText.setText(wordEnglishNames[categoryIndex][defaultIndex]);
		categoryNameText.setText(categoryNames[categoryIndex]);
		// The old player is released before the category sound starts. The calling thread then
		// sleeps 200 ms.
		try {
			releasePlayer();
			player = MediaPlayer.create(this, categorySoundIds[categoryIndex]);
			player.start();
			Thread.sleep(200);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		// Rows by word count: up to 2 go in row one only; 3–4 split 2 + rest; 5–8 split 4 + rest;
		// 9–12 split 4, 4, rest; more split 5, 5, rest. For example, 9 images give 4, 4, 1 and 15
		// give 5, 5, 5.
		int imageLength = wordImageIds[categoryIndex].length;
		int firstLoopMax = 0;
		int secondLoopMax = 0;
		int thirdLoopMax = 0;
		LinearLayout firstLayout = findViewById(R.id.firstLayImage);
		LinearLayout secondLayout = findViewById(R.id.secLayImage);
		LinearLayout thirdLayout = findViewById(R.id.thirdLayImage);

		// fewest images
		if (imageLength <= 2) {
			firstLoopMax = imageLength;
			secondLoopMax = 0;
			thirdLoopMax = 0;
			secondLayout.setVisibility(View.GONE);
			thirdLayout.setVisibility(View.GONE);
		} else if (imageLength <= 4) {
			firstLoopMax = 2;
			secondLoopMax = imageLength - 2;
			thirdLoopMax = 0;
			secondLayout.setVisibility(View.VISIBLE);
			thirdLayout.setVisibility(View.GONE);
		} else if (imageLength <= 8) {
			firstLoopMax = 4;
			secondLoopMax = imageLength - 4;
			thirdLoopMax = 0;
			secondLayout.setVisibility(View.VISIBLE);
			thirdLayout.setVisibility(View.GONE);
		} else if (imageLength <= 12) {
			firstLoopMax = 4;
			secondLoopMax = 4;
			thirdLoopMax = imageLength - 8;
			secondLayout.setVisibility(View.VISIBLE);
			thirdLayout.setVisibility(View.VISIBLE);
		}
		// most images
		else {
			firstLoopMax = 5;
			secondLoopMax = 5;
			thirdLoopMax = imageLength - 10;
			secondLayout.setVisibility(View.VISIBLE);
			thirdLayout.setVisibility(View.VISIBLE);
		}
		// shape layout removed the old images
		for (int j = 0; j < firstLayout.getChildCount(); j++) {
			firstLayout.getChildAt(j).setAnimation(null);
		}
		firstLayout.removeAllViews();
		for (int j = 0; j < secondLayout.getChildCount(); j++) {
			secondLayout.getChildAt(j).setAnimation(null);
		}
		secondLayout.removeAllViews();
		for (int j = 0; j < thirdLayout.getChildCount(); j++) {
			thirdLayout.getChildAt(j).setAnimation(null);
		}
		thirdLayout.removeAllViews();
		// display images as decided by the if statements.
		ImageView categoryImage = null;
		// One params object with width 0 and weight 1 is shared by every image, so the images in a
		// row split its width equally.
		LinearLayout.LayoutParams base = new LinearLayout.LayoutParams(0,
					LinearLayout.LayoutParams.WRAP_CONTENT);
		base.weight = 1.0f;
		
		 		
		// Decode targets shrink as rows are added: one row uses 200 (fallback 100), two rows 150
		// (85), three rows 100 (70).
		int largesize = 200;
		int smallIconSize = 100;
		
		if (secondLoopMax != 0 && thirdLoopMax == 0) {

			largesize = 150;
			smallIconSize = 85;
		} else if (secondLoopMax != 0 && thirdLoopMax != 0) {
			largesize = 100;
			smallIconSize = 70;
		}

		for (int i = 0; i < firstLoopMax; i++) {
			categoryImage = new ImageView(this);
			categoryImage.setLayoutParams(base);
			categoryImage.setAdjustViewBounds(true);
			categoryImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
			

			currentBitmap = BitmapLoader.decodeSampledBitmap(getResources(),
					wordImageIds[categoryIndex][i], largesize, largesize);
			if (currentBitmap==null){
				currentBitmap = BitmapLoader.decodeSampledBitmap(getResources(),
						wordImageIds[categoryIndex][i], smallIconSize, smallIconSize);
				}

			categoryImage.setImageBitmap(currentBitmap);
			// The id is the word's position in wordImageIds[categoryIndex]. Ids run on across rows
			// as i, i + firstLoopMax and i + firstLoopMax + secondLoopMax.
			categoryImage.setId(i);
			

			categoryImage.setOnClickListener(wordImageListener);

			firstLayout.addView(categoryImage);
		}

		for (int i = 0; i < secondLoopMax; i++) {
			categoryImage = new ImageView(this);
			categoryImage.setLayoutParams(base);
			categoryImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
			categoryImage.setAdjustViewBounds(true);
			
			
			currentBitmap = BitmapLoader.decodeSampledBitmap(getResources(),
					wordImageIds[categoryIndex][i + firstLoopMax], largesize,
					largesize);
			if (currentBitmap==null){
				currentBitmap = BitmapLoader.decodeSampledBitmap(getResources(),
						wordImageIds[categoryIndex][i + firstLoopMax], smallIconSize, smallIconSize);
				}
			
			categoryImage.setImageBitmap(currentBitmap);
			categoryImage.setId(i + firstLoopMax);
			
			
			categoryImage.setOnClickListener(wordImageListener);
			secondLayout.addView(categoryImage);
		}
		for (int i = 0; i < thirdLoopMax; i++) {
			categoryImage = new ImageView(this);
			categoryImage.setLayoutParams(base);
			categoryImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
			categoryImage.setAdjustViewBounds(true);
		
			
			currentBitmap = BitmapLoader.decodeSampledBitmap(getResources(),
					wordImageIds[categoryIndex][i + firstLoopMax + secondLoopMax],
					largesize, largesize);
			if (currentBitmap==null){
				currentBitmap = BitmapLoader.decodeSampledBitmap(getResources(),
						wordImageIds[categoryIndex][i + firstLoopMax + secondLoopMax],
						smallIconSize, smallIconSize);
				}
			categoryImage.setImageBitmap(currentBitmap);
			categoryImage.setId(i + firstLoopMax + secondLoopMax);
			
			
			categoryImage.setOnClickListener(wordImageListener);
			thirdLayout.addView(categoryImage);
		}

	}

	final void releasePlayer() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	}

	/**
	 * takes in your class bundle or utlizes that value in the intent and shows
	 * the content in the right category, thus the shape part. The dialog is
	 * setup here and its listener.
	 */
	@Override
	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		setContentView(R.layout.wordspage);
		fadeInAnimation = AnimationUtils.loadAnimation(this,
				R.anim.fade_in_anim);
		loopAnimation = AnimationUtils.loadAnimation(this,
				R.anim.loop_like_candy1);
		// Saved state wins over the intent. A missing or negative "imageNumber" extra leaves
		// category 0.
		if (savedState != null) {
			categoryIndex = savedState.getInt("imageNumber");
		} else {
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				int requestedIndex = extras.getInt("imageNumber", -1);
				if ((requestedIndex >= 0)) {
					categoryIndex = requestedIndex;
				}
			}
		}
		
		AdView adView = findViewById(R.id.adView);		
		adView.a(new d_2().a(true).a());
		
		
				// setup buttons.
				categoryIcon = findViewById(R.id.ChgAlphabet);
				mainImage = findViewById(R.id.ChgImage);
				englishText = findViewById(R.id.EnglishText);
				categoryNameText = findViewById(R.id.LatintextView);
				nextButton = findViewById(R.id.NextButton);
				prevButton = findViewById(R.id.PreButton);
				homeButton = findViewById(R.id.HomeButton);
				nextSkipButton = findViewById(R.id.NextNextButton);
				prevSkipButton = findViewById(R.id.PrePreButton);
				selectCategoryButton = findViewById(R.id.SelectAlphabetDialog);
				selectCategoryButton.setOnClickListener(dialogListener);
				// Runs once all the views it writes to have been found. The remaining listeners
				// are attached after the first display.
				showWords();
			
		
		

		mainImage.setOnClickListener(mainImageListener);
		categoryIcon.setOnClickListener(categorySoundListener);
		nextButton.setOnClickListener(nextListener);
		prevButton.setOnClickListener(prevListener);
		homeButton.setOnClickListener(new BackWordsClickListener(this));
		prevSkipButton.setOnClickListener(new PreviousCategoryClickListener(this));
		nextSkipButton.setOnClickListener(new NextCategoryClickListener(this));

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Read back under the same key in onCreate.
		outState.putInt("imageNumber", categoryIndex);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		releasePlayer();
		super.onDestroy();
	}

	View.OnClickListener nextListener = new NextWordClickListener(this);

	View.OnClickListener prevListener = new PreviousWordClickListener(this);

	View.OnClickListener mainImageListener = new ReplayWordSoundClickListener(this);
	

	View.OnClickListener categorySoundListener = new PlayCategorySoundClickListener(this);
	
	View.OnClickListener wordImageListener = new WordItemClickListener(this);
	
	View.OnClickListener dialogListener = new ShowDialogClickListener(this);


	/**
	 * We use complicated dialog. We can create a general xml
	 * layout then input it into a grid. The grid can have extra space filled
	 * with content using adapters. So instead of placing buttons all over the
	 * place or using lists we use grids.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		// Android's managed dialogs call this once per id and reuse the result afterwards. Only id
		// 0 builds the category grid.
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout = null;
		switch (id) {
		// the category selection dialog
		case 0:
			layout = inflater.inflate(R.layout.categorydialog,
					findViewById(R.id.layout_root));
			GridView gridView = layout.findViewById(R.id.gridview);
			gridView.setBackgroundResource(R.drawable.background_livender);
			// grabs the adapter and grid and assigns a click listener for
			// when the grid cell is clicked. it is a custom method in the
			// class DialogItemClickListener.
			gridView.setAdapter(new ImageAdapter(this));
			gridView.setOnItemClickListener(new DialogItemClickListener(this));
			ImageView closeBtn = layout.findViewById(R.id.close);
			closeBtn.setOnClickListener(new DismissDialogClickListener(this));
			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			builder.setView(layout);
			categoryDialog = builder.create();

			break;
		default:
			// Any other id yields no dialog and clears categoryDialog.
			categoryDialog = null;
			break;
		}
		return categoryDialog;
	}

}
