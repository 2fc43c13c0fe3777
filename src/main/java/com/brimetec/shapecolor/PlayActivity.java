/*
 * Runs a colouring screen. A DrawingView shows an inner and outline drawable pair chosen by
 * currentIndex, and toolbar buttons and menu items pass brush, eraser, undo, redo and clear
 * actions to it. Back and next step currentIndex through the pairs with wraparound and reload the
 * view. Sixteen tinted palette spots sit in a brush panel that slides out of view and back, and
 * the save item copies the view's drawing cache into a bitmap handed to SaveBitmapTask.
 */
package com.brimetec.shapecolor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.brimetec.shapecolor.util.BackgroundTiles;

@SuppressLint("NewApi")
public class PlayActivity extends Activity implements View.OnClickListener {

	/**
	 * Sixteen palette colours; a spot's tag is its index in this array.
	 */
	static int[] paletteColors = new int[] {
        Color.rgb(255, 51, 255),Color.rgb(255, 230, 102),Color.rgb(148, 66, 50),Color.rgb(186, 123, 68),Color.rgb(252, 20, 20),
        Color.rgb(102, 255, 255),Color.rgb(70, 78, 202),Color.rgb(190, 255, 91),Color.rgb(15, 230, 0),Color.rgb(123, 0, 230),
        Color.rgb(255, 187, 50),Color.rgb(7, 5, 0),Color.rgb(129, 128, 127),Color.rgb(255, 4, 139),Color.rgb(51, 204, 255),
        Color.rgb(102, 255, 204)
    };
	
	/**
	 * Paired with outlineDrawables by index. Both hold 26 entries, and back and next wrap using
	 * outlineDrawables.length, so the two arrays must stay the same length.
	 */
	int[] innerDrawables = { R.drawable.apple_inner, R.drawable.banana_inner, R.drawable.broccoli_inner, R.drawable.butterfly_inner, 
			R.drawable.elephant_inner, R.drawable.fish_inner, R.drawable.house_inner, R.drawable.teddy_inner, 
			R.drawable.penguin_inner, R.drawable.carrom_inner, R.drawable.clock_inner, R.drawable.mobile_inner, 
			R.drawable.penguin_inner, R.drawable.umbrela_inner, R.drawable.bluewhale_inner, R.drawable.rose_inner,
			R.drawable.pumpkin_inner, R.drawable.pea_inner, R.drawable.blackboard_inner, R.drawable.suitcase_inner,
			R.drawable.ladybird_inner, R.drawable.cat_inner, R.drawable.sign_inner, R.drawable.dice_inner,
			R.drawable.envelope_inner, R.drawable.party_cone_inner};

	int[] outlineDrawables = { R.drawable.apple_outline, R.drawable.banana_outline, R.drawable.broccoli_outline, 
			R.drawable.butterfly_outline, R.drawable.elephant_outline, R.drawable.fish_outline, R.drawable.house_outline, 
			R.drawable.teddy_outline, R.drawable.penguin_outline, R.drawable.carrom_outline, R.drawable.clock_outline, 
			R.drawable.mobile_outline,R.drawable.penguin_outline, R.drawable.umbrela_outline, R.drawable.bluewhale_outline, 
			R.drawable.rose_outline, R.drawable.pumpkin_outline, R.drawable.pea_outline, R.drawable.blackboard_outline,
			R.drawable.suitcase_outline, R.drawable.ladybird_outline, R.drawable.cat_outline, R.drawable.sign_outline, 
			R.drawable.dice_outline, R.drawable.envelope_outline, R.drawable.party_cone_outline };
	
	// Buttons
	private ImageButton brushButton;
	private ImageButton eraserButton;
	private ImageButton undoButton;
	private ImageButton redoButton;
	private ImageButton cancelButton;
	private ImageButton forwardButton;
	private ImageButton backButton;

	// Panels
	ViewGroup brushPanel;

	// Views
	private ViewGroup brushColorContainer;
	DrawingView drawingView;
	private SeekBar brushStrokeBar;
	int currentIndex = 0;
	
	private ImageView homeView;

	/**
	 * One listener instance serves every palette spot.
	 */
	private View.OnClickListener spotClickListener = new PaletteClickListener(this); // listener for the palette spots

	// Factory method for palette button
	private ImageButton createPaintSpot(ViewGroup parent, int resId, int colorIndex) 
	{
		// parent supplies layout params, but false keeps the spot unattached; addPaintSpots adds
		// it to the row itself.
		ImageButton spot = (ImageButton) getLayoutInflater().inflate(R.layout.button_paint_spot, parent, false);
		spot.setImageResource(resId);
		spot.setOnClickListener(spotClickListener);
		// A colorIndex of -1 gives a spot with no tag and no tint.
		if (colorIndex != -1) {
			spot.setTag(colorIndex);
			spot.setColorFilter(paletteColors[colorIndex]);
		}
		return spot;
	}

	private void addPaintSpots() {
		// usesWideLayout always returns true, so spotsPerRow is 16 and all 16 spots share one row.
		int spotsPerRow = usesWideLayout() ? 16 : 8; // arrange more on wide screen
		TableRow row = null;
		for (int i = 0; i < paletteColors.length; i++) {
			// Starts a new row every spotsPerRow spots. i = 0 creates the first one, so row is set
			// before it is used.
			if (i % spotsPerRow == 0) {
				row = new TableRow(this);
				brushColorContainer.addView(row, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT,
						TableLayout.LayoutParams.WRAP_CONTENT));
			}
			row.addView(createPaintSpot(row, R.drawable.ic_paint_splot, i));
		}
	}

	/////////////////// Brush Controls - primitives
	private void showBrushPanel() {
		// Translation 0 is the shown position that the brush toggle tests against.
		brushPanel.animate().translationY(0).start();
	}

	final void hideBrushPanel() {
		// Both branches give the same value: the panel moves up by twice its height, for example
		// -240 for a 120-pixel panel.
		brushPanel.animate().translationY(usesWideLayout() ? -(brushPanel.getHeight() + brushPanel.getHeight())
				: -(brushPanel.getHeight() + brushPanel.getHeight())).start();
	}

	// Always treated as a wide layout
	final boolean usesWideLayout() {
		return true;
	}

	@Override
	public void onClick(View view) {
		// The toolbar buttons here and the same ids in onOptionsItemSelected trigger the same
		// actions.
		if (view.getId() == R.id.action_brush) {
			if (brushPanel.getTranslationY() == 0)
				hideBrushPanel();
			else
				showBrushPanel();
		} 
		else if (view.getId() == R.id.action_eraser) {
			drawingView.useEraser();
		} 
		else if (view.getId() == R.id.action_undo) {
			drawingView.undo();
		} 
		else if (view.getId() == R.id.action_redo) {
			drawingView.redo();
		}  
		else if (view.getId() == R.id.action_cancel) {
			drawingView.clear();
		}
		 else if (view.getId() == R.id.action_back) {
		     // Back from 0 wraps to the last pair: (0 - 1 + 26) % 26 = 25; next from 25 gives 26 %
		     // 26 = 0. The view is cleared before the new pair is set.
		     currentIndex -= 1;
		     currentIndex = (currentIndex + outlineDrawables.length) % outlineDrawables.length;
		     drawingView.clear();
		     drawingView.setImages(innerDrawables[currentIndex], outlineDrawables[currentIndex]);
		 } 
		else if (view.getId() == R.id.action_next) {
		     currentIndex += 1;
		     currentIndex = currentIndex % outlineDrawables.length;
		     drawingView.clear();
		     drawingView.setImages(innerDrawables[currentIndex], outlineDrawables[currentIndex]);
		 } 
		else if(view.getId() == R.id.Color_Home_MV){
			onBackPressed();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(BackgroundTiles.create(getResources(), 16));
		setContentView(R.layout.activity_play);
		drawingView = findViewById(R.id.drawing_view);
		// Shows pair 0 before any control is wired.
		drawingView.setImages(innerDrawables[currentIndex], outlineDrawables[currentIndex]);
		drawingView.setDrawingColor(getResources().getColor(R.color.ab_color));
		// Brush controls
		brushPanel = findViewById(R.id.brush_panel);
		brushColorContainer = findViewById(R.id.brush_colors);
		brushStrokeBar = findViewById(R.id.brush_stroke);
		// Attach listeners to each control
		brushButton = findViewById(R.id.action_brush);
		brushButton.setOnClickListener(this);
		eraserButton = findViewById(R.id.action_eraser);
		eraserButton.setOnClickListener(this);
		undoButton = findViewById(R.id.action_undo);
		undoButton.setOnClickListener(this);
		redoButton = findViewById(R.id.action_redo);
		redoButton.setOnClickListener(this);
		cancelButton = findViewById(R.id.action_cancel);
		cancelButton.setOnClickListener(this);
		backButton = findViewById(R.id.action_back);
		backButton.setOnClickListener(this);
		forwardButton = findViewById(R.id.action_next);
		forwardButton.setOnClickListener(this);
		
		homeView = findViewById(R.id.Color_Home_MV);
		homeView.setOnClickListener(this);

		// Detect changes to the brush width
		brushStrokeBar.setOnSeekBarChangeListener(new StrokeWidthListener(this));
		// Set after the listener is attached, so a change to 30 reaches StrokeWidthListener.
		brushStrokeBar.setProgress(30);
		brushPanel.getViewTreeObserver().addOnPreDrawListener(new PreDrawSlideListener(this));
		addPaintSpots();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		getMenuInflater().inflate(R.menu.activity_play, menu);
		// Returning true lets the inflated menu show.
		super.onCreateOptionsMenu(menu);
		return true;
	}

	@Override
    public boolean onOptionsItemSelected(MenuItem item) 
	{
        switch (item.getItemId()) 
        {
	        case R.id.action_brush:
	            if(brushPanel.getTranslationY() == 0)
	                hideBrushPanel();
	            else
	                showBrushPanel();
	            break;
	        case R.id.action_cancel:
	            drawingView.clear();
	            break;
	        case R.id.action_eraser:
	            drawingView.useEraser();
	            break;
	        case R.id.action_redo:
	            drawingView.redo();
	            break;
	        case R.id.action_undo:
	            drawingView.undo();
	            break;
	        case R.id.action_save:
	        	// get the cache of drawn art, copy it, then disable the cache
	        	drawingView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
	        	drawingView.setDrawingCacheEnabled(true);
	        	drawingView.buildDrawingCache();
	        	Bitmap toSave = drawingView.getDrawingCache();
	        	// The copy keeps the cache's bitmap config and is not mutable; taking it before
	        	// the cache is disabled on the next line gives the task a bitmap of its own.
	        	Bitmap bitmapCopy = toSave.copy(toSave.getConfig(), false);
	        	drawingView.setDrawingCacheEnabled(false);
	            new SaveBitmapTask(this).execute(bitmapCopy);
	            break;
	        default:
	            return super.onOptionsItemSelected(item);
        }

        // Every handled item ends here, marking the selection as consumed.
        return true;
    }
}
