package com.brimetec.shapecolor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes bitmaps[0] as a PNG into the public Pictures directory off the UI thread, with a progress
 * dialog meanwhile. The result is the saved file, or null on failure.
 */
class SaveBitmapTask extends AsyncTask<Bitmap, Void, File> 
{
	private ProgressDialog progressDialog;
	final PlayActivity activity;

	SaveBitmapTask(PlayActivity activity)
	{
		this.activity = activity;
	}
	
	@SuppressLint("SimpleDateFormat")
	protected File saveBitmap(Bitmap... bitmaps)   
	{
		// The millisecond field keeps names distinct for several saves within the same second.
		String name = new SimpleDateFormat("'Painter_'yyyy-MM-dd_HH-mm-ss.S'.png'").format(new Date()); // Format name of file.
		File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name); // Get a new file.
		File result = null;
		FileOutputStream out = null;
		try 
		{
			try 
			{
			    out = new FileOutputStream(file);
			    // PNG is lossless, so the quality value 75 has no effect. The media scan is
			    // requested only when compress succeeds.
			    if(!bitmaps[0].compress(Bitmap.CompressFormat.PNG, 75, out)) // Compress and save as PNG.
			    	file = null;
			    else
			    	activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))); // Tell the media scanner the file needs to be scanned.
			}
			finally 
			{
			    if (out != null) 
			    	out.close(); 
			}
			// Reached only if writing and close() did not throw. Any IOException leaves result
			// null.
			result = file;
		}
		catch (IOException e) 
		{
			// saving failed, result stays null
		}
		try 
		{
			// Holds the result for one second, so the progress dialog stays up at least that long.
			Thread.sleep(1000);
		} 
		catch (InterruptedException e) 
		{
		}
		return result;
	}

	protected void showSaveResult(File result)  
	{
		// A null result only dismisses the dialog; failure shows no message.
		progressDialog.dismiss();
		//ensure result is not null, then display a Toast message.
		if(result != null)
		{
			// The saved_as text is followed directly by the file name, with no separator added.
			Toast.makeText(activity, new StringBuilder(activity.getString(R.string.saved_as)).append(result.getName()).toString(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected File doInBackground(Bitmap... params) 
	{
		// call saveBitmap method to asynchronously save bitmap result of drawing to file.
		return saveBitmap(params);
	}

	@Override
	protected void onPostExecute(File result)  
	{ 
		// call showSaveResult method to report file save outcome to user.	    	
		showSaveResult(result); 
	}
	
	@Override
	protected void onPreExecute()  
	{
		//prepare and show a ProgressDialog to indicate that saving is in progress.
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage(activity.getString(R.string.saving));
		progressDialog.setIndeterminate(true);
		progressDialog.show();
	}

}
