/*
 * Reuses ImageAdapter's grid behaviour with the colour swatch list as its icons, set right after
 * the superclass constructor runs.
 */
package com.brimetec.shapecolor;

import android.content.Context;

/**
 * Grid adapter showing one colour swatch per colorSwatches entry, in the same order.
 */
class CategoryAdapter extends ImageAdapter 
{
    CategoryAdapter(Context c) 
    {
        super(c);
        icons = resources.colorSwatches;
    }
}
