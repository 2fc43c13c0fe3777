/*
 * Shows one color at a time: a picture of the color on a paint-board background, its name, and a
 * spoken clip. showColor uses currentIndex to pick entries from three parallel arrays, decodes the
 * color and board bitmaps, updates the label, and replaces any previous MediaPlayer with a new
 * one. onCreate binds the views, attaches listeners that are built with this activity, and then
 * calls showColor once. onDestroy releases the player before the activity is torn down.
 */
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

public class ColorActivity extends Activity {
    private ImageView boardImage;

    Animation fadeInAnimation;
    private ImageView homeButton;
    /**
     * Must stay within 0 to 11, the shared length of the three arrays, because showColor indexes
     * them without a bounds check.
     */
    int currentIndex = 0;

    /**
     * colorImageIds, soundIds and colorNames are parallel arrays indexed by currentIndex, so all
     * three must keep the same length and order. showColor also relies on "White" being at index
     * 7.
     */
    int[] colorImageIds = {R.drawable.red, R.drawable.green, R.drawable.blue, R.drawable.black, R.drawable.pink, R.drawable.purple, R.drawable.yellow, R.drawable.white, R.drawable.brown, R.drawable.orange, R.drawable.gray, R.drawable.indigo};

    /**
     * Holds the player for the clip now playing, or null when none is held; stopSound releases it
     * and resets it to null.
     */
    MediaPlayer soundPlayer;



    private ImageView nextButton;
    int[] soundIds = {R.raw.red, R.raw.green, R.raw.blue, R.raw.black, R.raw.pink, R.raw.purple, R.raw.yellow, R.raw.white, R.raw.brown, R.raw.orange, R.raw.grey, R.raw.indigo};

    private Bitmap colorBitmap;
    private Bitmap boardBitmap;

    private ImageView colorImage;
    String[] colorNames = {"Red", "Green", "Blue", "Black", "Pink", "Purple", "Yellow", "White", "Brown", "Orange", "Grey", "Indigo"};

    private ImageView prevButton;
    
    private TextView colorNameText;



    /**
     * Built during field initialization and given this activity; no views are bound yet at that
     * point.
     */
    View.OnClickListener nextListener = new ColorNextClickListener(this);
    
    View.OnClickListener prevListener = new PreviousColorClickListener(this);

    
    final void showColor() {



        // Tries a full-size decode first. When that returns null, BitmapLoader retries with
        // requested sizes of 350, then 250, then 100. If every attempt returns null, colorBitmap
        // stays null when it reaches setImageBitmap.
        colorBitmap = BitmapFactory.decodeResource(getResources(), colorImageIds[currentIndex]);

        if (colorBitmap == null) {
            colorBitmap = BitmapLoader.decodeSampledBitmap(getResources(), colorImageIds[currentIndex], 350, 350);
            if (colorBitmap == null) {
                colorBitmap=BitmapLoader.decodeSampledBitmap(getResources(), colorImageIds[currentIndex], 250, 250);
                if (colorBitmap == null) {
                    colorBitmap = BitmapLoader.decodeSampledBitmap(getResources(), colorImageIds[currentIndex], 100, 100);
                }
            }
        }
        colorImage.setImageBitmap(colorBitmap);
        // White (index 7) is shown on the gray board, all other colors on the white one
        if (currentIndex == 7) {
            // Uses the same fallback ladder of 350, 250 and 100 as the color picture.
            boardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.board_paint_gray);

            if (boardBitmap == null) {
                boardBitmap = BitmapLoader.decodeSampledBitmap(getResources(), R.drawable.board_paint_gray, 350, 350);
                if (boardBitmap == null) {
                    boardBitmap=BitmapLoader.decodeSampledBitmap(getResources(), R.drawable.board_paint_gray, 250, 250);
                    if (boardBitmap == null) {
                        boardBitmap = BitmapLoader.decodeSampledBitmap(getResources(), R.drawable.board_paint_gray, 100, 100);
                    }
                }
            }

            boardImage.setImageBitmap(boardBitmap);

        } else {
            boardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.board_paint_white);

            if (boardBitmap == null) {
                boardBitmap = BitmapLoader.decodeSampledBitmap(getResources(), R.drawable.board_paint_white, 350,350);
                if (boardBitmap == null) {
                    boardBitmap=BitmapLoader.decodeSampledBitmap(getResources(), R.drawable.board_paint_white, 250, 250);
                    if (boardBitmap == null) {
                        boardBitmap = BitmapLoader.decodeSampledBitmap(getResources(), R.drawable.board_paint_white, 100, 100);
                    }
                }
            }
            boardImage.setImageBitmap(boardBitmap);

        }
        colorNameText.setText(colorNames[currentIndex]);
        // Stopping and releasing the previous player first keeps the old color's clip from
        // overlapping the new one.
        stopSound();
        soundPlayer = MediaPlayer.create(this, soundIds[currentIndex]);
        soundPlayer.start();
    }

    
    final void stopSound() {
        if (soundPlayer != null) {
            soundPlayer.stop();
            soundPlayer.release();
            soundPlayer = null;
        }
    }

    @Override
    
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        setContentView(R.layout.color_page);
        AdView adView = findViewById(R.id.adView);
        adView.a(new d_2().a());
        
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);

        colorImage = findViewById(R.id.changeImage);
        boardImage = findViewById(R.id.BoardImage);
        nextButton = findViewById(R.id.NextButton);
        prevButton = findViewById(R.id.PreButton);
        homeButton = findViewById(R.id.HomeButton);
        colorNameText = findViewById(R.id.ShapeName);
        
        nextButton.setOnClickListener(nextListener);

        prevButton.setOnClickListener(prevListener);
        // Tapping the color picture goes through the same listener as the Next button.
        colorImage.setOnClickListener(nextListener);

        homeButton.setOnClickListener(new HomeClickListener(this));
        colorNameText.setOnClickListener(new ColorNameClickListener(this));

        // Runs only after every view is bound, because showColor writes to colorImage, boardImage
        // and colorNameText.
        showColor();
    }


    @Override
    public void onDestroy() {
        // Releases the player before the activity is destroyed; the two gc calls that follow only
        // request a collection.
        stopSound();
        System.gc();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }    
}
