/*
 * Supplies the shape icon grid: each cell is an ImageView showing one drawable from
 * ShapeResources.shapeIcons, so the grid has as many cells as that array has entries, 16. getView
 * reuses a recycled view when one is passed and sets size, crop and padding only on new ones, then
 * decodes the icon for the position.
 */
package com.brimetec.shapecolor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.brimetec.shapecolor.util.BitmapLoader;

public class ImageAdapter extends BaseAdapter 
{
    private Context context;
    /**
     * Field initializers run before the constructor body, so icons is already filled from a fresh
     * ShapeResources before context is set.
     */
    ShapeResources resources = new ShapeResources();
    int shapeCount = resources.shapeIcons.length;
    int[] icons = resources.shapeIcons;
    int selected = -1;

    public ImageAdapter(Context c) 
    {
        context = c;
    }

    @Override
    public int getCount() 
	{
        return icons.length;
    }

    @Override
    public Object getItem(int position) 
    {
        return null;
    }

    @Override
    public long getItemId(int position) 
    {
        return 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) 
    {
        ImageView imageView;
        
        if (convertView == null) 
        {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(130, 130));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(5, 5, 5, 5);
        } 
        else 
        {
            imageView = (ImageView) convertView;
        }
		
	    // A full-size decode is tried first; only if it yields null is BitmapLoader asked for a
	    // copy sampled toward 150 by 150.
	    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), icons[position]);
	    if(bitmap == null)
	    {
	    	bitmap = BitmapLoader.decodeSampledBitmap(context.getResources(), icons[position], 150, 150);
	    }            
            
        imageView.setImageBitmap(bitmap);
        
        return imageView;
    }
}
