/*
 * Builds a word screen for one color. It shows the color swatch, the first object picture with its
 * English label, and the color name, plays the color's clip, and then lays out all of that color's
 * object pictures in up to three rows. The data arrays come from a single ShapeResources instance
 * and are read by colorIndex. onCreate takes colorIndex from saved state or from the launching
 * intent before the first showWord call, and onSaveInstanceState writes it back under the same
 * key. Click handlers are built with this activity, and onCreateDialog builds a category grid
 * dialog for id 0.
 */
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
import android.view.ViewGroup;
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

public class ColorWordsActivity extends Activity {
    private ImageView colorIcon;

    Animation fadeInAnimation;
    int selectedPosition = 0;

    MediaPlayer soundPlayer;
    ImageView mainImage;
    TextView englishText;

    public final int defaultPage = 0;

    /**
     * Selects the row read from every data array. It is set in onCreate and saved and restored
     * under the key "imageNumber".
     */
    int colorIndex;

    private ImageButton prevButton;
    private ImageButton nextButton;

    private TextView colorNameText;

    private ImageButton homeButton;

    private ImageButton skipNextButton;

    
    private ImageView selectColorButton;
    
    
    private ImageButton skipPrevButton;

    private Animation candyAnimation;

    /**
     * Holds the dialog built by the most recent onCreateDialog call; it is null after a call with
     * any id other than 0.
     */
    Dialog categoryDialog;

    /**
     * All arrays below come from one ShapeResources and are indexed by colorIndex. The
     * one-dimensional arrays need one entry per color. Each row of imageIds and englishWords must
     * hold at least one item, because index 0 is always read.
     */
    ShapeResources wordData = new ShapeResources();
    
    /**
     * Field initializers run in textual order, so wordData must be declared above these lines for
     * them to read its arrays.
     */
    int[][] imageIds = wordData.objectImages;
            
           
    String[][] englishWords = wordData.objectLabels;
    int[] colorImageIds = wordData.colorSwatches;
    String[] colorNames = wordData.colorNames;
    int[] soundIds = wordData.colorSounds;
    int[][] objectSoundIds = wordData.objectSounds;

    /**
     * Each listener is created at construction time and given this activity.
     */
    View.OnClickListener nextListener = new NextWordListener(this);
    
    View.OnClickListener prevListener = new PrevWordListener(this);

    View.OnClickListener imageListener = new ImageClickListener(this);
    
    View.OnClickListener colorSoundListener = new PlayColorSoundListener(this);
    
    View.OnClickListener itemListener = new ItemClickListener(this);
    

    View.OnClickListener dialogListener = new ShowDialogListener(this);
    
    
    /**
     * Redraws everything for colorIndex: swatch, main picture, both labels, sound and the picture
     * rows. It looks up the row layouts on each call, so it must run after setContentView.
     */
    final void showWord() {


        // The swatch is decoded at full size first; if that returns null, it is retried as a 100
        // by 100 sampled decode.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), colorImageIds[colorIndex]);
        if (bitmap == null) {
            bitmap = BitmapLoader.decodeSampledBitmap(getResources(), colorImageIds[colorIndex], 100, 100);
        }
        colorIcon.setImageBitmap(bitmap);

        // The large picture always shows the first object in the color's row, with a 200 by 200
        // sampled fallback.
        bitmap = BitmapFactory.decodeResource(getResources(), imageIds[colorIndex][0]);
        if (bitmap == null) {
            bitmap = BitmapLoader.decodeSampledBitmap(getResources(), imageIds[colorIndex][0], 200, 200);
        }
        mainImage.setImageBitmap(bitmap);

        englishText.setText(englishWords[colorIndex][0]);

        colorNameText.setText(colorNames[colorIndex]);

        // Any IllegalStateException from stopping or starting the player is only printed, so the
        // rest of showWord still runs. The sleep blocks the calling thread for 200 ms after
        // playback starts.
        try {
            stopSound();
            soundPlayer = MediaPlayer.create(this, soundIds[colorIndex]);
            soundPlayer.start();
            Thread.sleep(200);

        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // itemsPerRow fills the first row, rem1 the second and rem2 the third, and their sum must
        // equal count. For example, 2 gives 2; 3 gives 2+1; 7 gives 4+3; 10 gives 4+4+2; 14 gives
        // 5+5+4.
        int count = imageIds[colorIndex].length;

        // The rows are looked up on every call rather than cached.
        LinearLayout firstLayout = findViewById(R.id.firstLayImage);
        LinearLayout secondLayout = findViewById(R.id.secLayImage);
        LinearLayout thirdLayout = findViewById(R.id.thirdLayImage);

        int itemsPerRow = 0;
        int imgHeight = 0;
        int imgWidth = 0;

        int rem1 = 0;
        int rem2 = 0;

        int altHeight = 0;
        int altWidth = 0;

        // Spread the images over up to three rows depending on how many there are
        if (count <= 2) {

            // With 0, 1 or 2 pictures, rem1 and rem2 stay 0 and only the first row is visible.
            // With 0 pictures, no views are added.
            itemsPerRow = count;
            secondLayout.setVisibility(View.GONE);
            thirdLayout.setVisibility(View.GONE);

        } else if (count <= 4) {
            // With 3 or 4 pictures, the first row holds 2 and the second holds 1 or 2.
            itemsPerRow = 2;
            rem1 = count - itemsPerRow;
            secondLayout.setVisibility(View.VISIBLE);
            thirdLayout.setVisibility(View.GONE);

        } else if (count <= 8) {
            // With 5 to 8 pictures, the first row holds 4 and the second holds the remaining 1 to
            // 4.
            itemsPerRow = 4;
            rem1 = count - itemsPerRow;
            secondLayout.setVisibility(View.VISIBLE);
            thirdLayout.setVisibility(View.GONE);

        } else if (count <= 12) {
            // With 9 to 12 pictures, the layout is 4 and 4, with the remaining 1 to 4 in the third
            // row.
            itemsPerRow = 4;
            rem1 = itemsPerRow;
            rem2 = count - (itemsPerRow + rem1);
            secondLayout.setVisibility(View.VISIBLE);
            thirdLayout.setVisibility(View.VISIBLE);

        } else {
            // From 13 pictures up, the first two rows hold 5 each and the third takes everything
            // past ten; for example, 20 gives 5+5+10.
            itemsPerRow = 5;
            rem1 = itemsPerRow;
            rem2 = count - (itemsPerRow * 2);
            secondLayout.setVisibility(View.VISIBLE);
            thirdLayout.setVisibility(View.VISIBLE);

        }

        // Each old child's animation is cleared before its row is emptied. Emptying the row keeps
        // the previous color's pictures from piling up when showWord runs again.
        for (int x = 0; x < firstLayout.getChildCount(); x++) {
            View child = firstLayout.getChildAt(x);
            child.setAnimation(null);
        }
        firstLayout.removeAllViews();

        for (int x = 0; x < secondLayout.getChildCount(); x++) {
            View child = secondLayout.getChildAt(x);
            child.setAnimation(null);
        }
        secondLayout.removeAllViews();

        for (int x = 0; x < thirdLayout.getChildCount(); x++) {
            View child = thirdLayout.getChildAt(x);
            child.setAnimation(null);
        }
        thirdLayout.removeAllViews();

        // One LayoutParams object is shared by every new picture. A width of 0 with weight 1 gives
        // each picture an equal share of its row's width.
        LinearLayout.LayoutParams imgParam1 = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT);
        imgParam1.weight = 1;


        // Picks the requested decode sizes from the row count: two rows use 150 (fallback 85),
        // three rows use 100 (fallback 70), and one row uses 200 (fallback 100). For example, 7
        // pictures give rem1 = 3 and rem2 = 0, so 150 is used.
        if ((rem1 != 0) && (rem2 == 0)) {
            imgHeight = 150;
            imgWidth = 150;
            altHeight = 85;
            altWidth = 85;
        } else if ((rem1 != 0) && (rem2 != 0)) {
            imgHeight = 100;
            imgWidth = 100;
            altHeight = 70;
            altWidth = 70;
        } else {
            imgHeight = 200;
            imgWidth = 200;
            altHeight = 100;
            altWidth = 100;
        }
        
        
        // The first row reads indices 0 through itemsPerRow - 1 of the color's row.
        for (int imageNo = 0; imageNo < itemsPerRow; imageNo++) {
            
            ImageView imageView = new ImageView(this) ;
            imageView.setLayoutParams(imgParam1);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // If the sampled decode at the main size returns null, it is retried at the smaller
            // fallback size.
            bitmap = BitmapLoader.decodeSampledBitmap(getResources(), imageIds[colorIndex][imageNo], imgWidth, imgHeight);
            if (bitmap == null) {
                bitmap = BitmapLoader.decodeSampledBitmap(getResources(), imageIds[colorIndex][imageNo], altWidth, altHeight);
            }
            imageView.setImageBitmap(bitmap);
            // The id is the picture's position in imageIds[colorIndex] and keeps counting across
            // rows, so ids run from 0 to count-1.
            imageView.setId(imageNo);
            imageView.setOnClickListener(itemListener);
            firstLayout.addView(imageView);

        }

        // Second-row indices start right after the first row; for example, 10 pictures give
        // indices 4 through 7 here.
        for (int imageNo = 0; imageNo < rem1; imageNo++) {
            ImageView imageView = new ImageView(this) ;
            imageView.setLayoutParams(imgParam1);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setAdjustViewBounds(true);
            bitmap = BitmapLoader.decodeSampledBitmap(getResources(), imageIds[colorIndex][itemsPerRow + imageNo], imgWidth, imgHeight);
            if (bitmap == null) {
                bitmap = BitmapLoader.decodeSampledBitmap(getResources(), imageIds[colorIndex][itemsPerRow + imageNo], altWidth, altHeight);
            }

            imageView.setImageBitmap(bitmap);
            imageView.setId(itemsPerRow + imageNo);
            // All pictures share itemListener and differ only by their id.
            imageView.setOnClickListener(itemListener);
            secondLayout.addView(imageView);
        }

        // Third-row indices start at itemsPerRow + rem1; for example, 10 pictures give indices 8
        // and 9.
        for (int imageNo = 0; imageNo < rem2; imageNo++) {
            ImageView imageView = new ImageView(this) ;
            imageView.setLayoutParams(imgParam1);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setAdjustViewBounds(true);
            bitmap = BitmapLoader.decodeSampledBitmap(getResources(), imageIds[colorIndex][itemsPerRow + rem1 + imageNo], imgWidth, imgHeight);
            if (bitmap == null) {
                bitmap = BitmapLoader.decodeSampledBitmap(getResources(), imageIds[colorIndex][itemsPerRow + rem1 + imageNo], altWidth, altHeight);
            }

            imageView.setImageBitmap(bitmap);
            imageView.setId(itemsPerRow + rem1 + imageNo);
            imageView.setOnClickListener(itemListener);
            thirdLayout.addView(imageView);
        }


    }


    /**
     * Resets the field to null after release, so repeated calls do nothing until a new player is
     * created.
     */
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
        
        // Must come before any findViewById call and before showWord, which both read this layout.
        setContentView(R.layout.wordspage);

        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        candyAnimation = AnimationUtils.loadAnimation(this, R.anim.loop_like_candy1);
        // A saved state takes precedence over the launching intent. The intent's "imageNumber" is
        // used only when it is 0 or more; otherwise colorIndex keeps its default of 0.
        if (savedInstanceState != null) {
            
            // Bundle.getInt returns 0 when the key is absent, so a state saved without it starts
            // at the first color.
            colorIndex = savedInstanceState.getInt("imageNumber");
            
        } else {
            
            Bundle bundle=getIntent().getExtras();
            
            if (bundle != null) {
                
                // A default of -1 separates a missing key from an explicit 0.
                int lastImage = bundle.getInt("imageNumber", -1);
                
                if (lastImage >= 0) {
                    
                    colorIndex = lastImage;
                    
                }                
            }            
        }
       
        

       
        AdView adView = findViewById(R.id.adView);
        adView.a(new d_2().a(true).a());
        colorIcon = findViewById(R.id.ChgAlphabet);
        mainImage = findViewById(R.id.ChgImage);
        englishText = findViewById(R.id.EnglishText);
        colorNameText = findViewById(R.id.LatintextView);
        nextButton = findViewById(R.id.NextButton);
        prevButton = findViewById(R.id.PreButton);
        homeButton = findViewById(R.id.HomeButton);
        skipNextButton = findViewById(R.id.NextNextButton);
        skipPrevButton = findViewById(R.id.PrePreButton);
        
        selectColorButton = findViewById(R.id.SelectAlphabetDialog);
        selectColorButton.setOnClickListener(dialogListener);

        // The first render runs once every view it touches is bound; the remaining click handlers
        // are attached after it.
        showWord();
        mainImage.setOnClickListener(imageListener);
        colorIcon.setOnClickListener(colorSoundListener);
        nextButton.setOnClickListener(nextListener);
        prevButton.setOnClickListener(prevListener);
        homeButton.setOnClickListener(new HomeWordListener(this));

        skipPrevButton.setOnClickListener(new SkipPrevListener(this));

        skipNextButton.setOnClickListener(new SkipNextListener(this));

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored under the same key onCreate reads, so a recreated activity returns to the same
        // color.
        outState.putInt("imageNumber", colorIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Releases the current player so its clip does not outlive the activity.
        stopSound();
        super.onDestroy();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Only id 0 produces a dialog; any other id returns null.
        switch (id) {
            case 0:
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

                ViewGroup layoutMain = findViewById(R.id.layout_root);
                View layoutDialog = inflater.inflate(R.layout.categorydialog, layoutMain);
                // The grid gets its own background, an adapter, and an item listener, both built
                // with this activity.
                final GridView myGrid = layoutDialog.findViewById(R.id.gridview);
                myGrid.setBackgroundResource(R.drawable.background_livender);
                myGrid.setAdapter(new CategoryAdapter(this));

                myGrid.setOnItemClickListener(new CategoryItemListener(this));

                ImageView exitButton = layoutDialog.findViewById(R.id.close);

                // The close image's listener is also given this activity.
                exitButton.setOnClickListener(new CloseDialogListener(this));

                // The inflated category layout becomes the whole content of the alert dialog,
                // which is stored in categoryDialog before it is returned.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(layoutDialog);
                categoryDialog = builder.create();
                break;

            default:
                categoryDialog = null;
        }
        return categoryDialog;
    }

}
