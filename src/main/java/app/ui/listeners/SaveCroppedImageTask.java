/*
 * Crops the region outlined on the show-image screen with a perspective warp, saves the crop to
 * the media store, compresses it and then reads its text. The task snapshots the activity's touch
 * image view, maps the four corner points from the OcrTask onto a rectangle with OpenCV, and
 * writes the result into the activity's unusedBitmap and cachedBitmap fields. A "count" preference
 * numbers each scan before ImageCompressor processes the saved file. The detected lines are
 * appended to the activity's category text, and the outcome is either an error dialog or a switch
 * to the result layout.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import app.common.outline.support.OutlineSupport;
import app.media.notes.CompressErrorLogger;
import app.media.notes.ImageCompressor;
import app.media.notes.PhotoSizeLogger;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;
import com.pridalio.ocr.textscanner.activities.ShowImageScanActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class SaveCroppedImageTask implements Runnable {
	public final ShowImageScanActivity.OcrTask listener;
	public SaveCroppedImageTask(ShowImageScanActivity.OcrTask setOcrTask) {
		listener = setOcrTask;
	}
	@Override
	public void run() {
		final ShowImageScanActivity activity = listener.activity;

		// copying only touch image to bitmap
		View imageView = activity.touchImageView;
		// The bitmap has exactly the view's size, so the crop works on the view's rendered pixels
		// at screen size.
		Bitmap captured = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
		imageView.draw(new Canvas(captured));
		activity.originalBitmap = captured;

		// cropping the image with a perspective transform
		Bitmap source = activity.originalBitmap;
		Map<Integer, PointF> points = listener.cornerPoints;
		// The bitmap was just made at the view's size, so both factors come out as 1.0 (for
		// example 1080/1080), and the corner points pass through unchanged apart from truncation
		// to int: x 312.7 becomes 312.
		float scaleX = (float) source.getWidth() / activity.touchImageView.getWidth();
		float scaleY = (float) source.getHeight() / activity.touchImageView.getHeight();
		int[] coords = {0, 0, 0, 0, 0, 0, 0, 0};
		// cornerPoints must hold keys 0 to 3, because a missing key makes get return null and the
		// .x access then throws. Going by the target rectangle below, 0 maps to top-left, 1 to
		// top-right, 2 to bottom-left and 3 to bottom-right.
		coords[0] = (int) (points.get(0).x * scaleX);
		coords[1] = (int) (points.get(0).y * scaleY);
		coords[2] = (int) (points.get(1).x * scaleX);
		coords[3] = (int) (points.get(1).y * scaleY);
		coords[4] = (int) (points.get(2).x * scaleX);
		coords[5] = (int) (points.get(2).y * scaleY);
		coords[6] = (int) (points.get(3).x * scaleX);
		coords[7] = (int) (points.get(3).y * scaleY);
		float x1 = coords[0];
		float y1 = coords[1];
		float x2 = coords[2];
		float y2 = coords[3];
		float x3 = coords[4];
		float y3 = coords[5];
		float x4 = coords[6];
		float y4 = coords[7];
		System.gc();
		Mat sourceMat = new Mat();
		Bitmap sourceCopy = source.copy(Bitmap.Config.ARGB_8888, true);
		if (sourceCopy == null) {
			throw new IllegalArgumentException("bmp == null");
		}
		Utils.nBitmapToMat2(sourceCopy, sourceMat.nativeObj, false);
		// Width is measured from the bottom edge (corners 2 to 3) and the top edge (0 to 1).
		// Height is measured from the right edge (1 to 3) and the left edge (0 to 2). Each is
		// computed with OutlineSupport.powSumRoot.
		double dxBottom = x4 - x3;
		float width = (float) OutlineSupport.powSumRoot(dxBottom, 2.0, Math.pow(y4 - y3, 2.0));
		double dxTop = x2 - x1;
		float topWidth = (float) OutlineSupport.powSumRoot(dxTop, 2.0, Math.pow(y2 - y1, 2.0));
		double dyRight = y2 - y4;
		float height = (float) OutlineSupport.powSumRoot(dyRight, 2.0, Math.pow(x2 - x4, 2.0));
		double dyLeft = y1 - y3;
		float leftHeight = (float) OutlineSupport.powSumRoot(dyLeft, 2.0, Math.pow(x1 - x3, 2.0));
		// keep the smaller of each pair
		if (!(width < topWidth)) {
			// The smaller value of each pair wins: with a bottom edge of 800 and a top edge of
			// 780, width becomes 780.
			width = topWidth;
		}
		if (!(height < leftHeight)) {
			height = leftHeight;
		}
		Mat destination = new Mat(Mat.n_zeros(width, height, CvType.CV_8UC1));
		ArrayList<Point> destinationPoints = new ArrayList<>();
		ArrayList<Point> sourcePoints = new ArrayList<>();
		// The target points are the corners of a width by height rectangle, with width - 1 and
		// height - 1 as the last pixel indices. They are listed in the same corner order as the
		// source points.
		destinationPoints.add(new Point(0.0, 0.0));
		double right;
		destinationPoints.add(new Point(right = width - 1.0F, 0.0));
		double bottom;
		destinationPoints.add(new Point(0.0, bottom = height - 1.0F));
		destinationPoints.add(new Point(right, bottom));
		sourcePoints.add(new Point(x1, y1));
		sourcePoints.add(new Point(x2, y2));
		sourcePoints.add(new Point(x3, y3));
		sourcePoints.add(new Point(x4, y4));
		Mat sourceQuad = new MatOfPoint2f(sourcePoints.get(0), sourcePoints.get(1), sourcePoints.get(2),
				sourcePoints.get(3));
		Mat destinationQuad = new MatOfPoint2f(destinationPoints.get(0), destinationPoints.get(1),
				destinationPoints.get(2), destinationPoints.get(3));
		Mat transform = new Mat(Imgproc.getPerspectiveTransform_0(sourceQuad.nativeObj, destinationQuad.nativeObj));
		Size size = new Size(Mat.n_size(destination.nativeObj));
		Imgproc.warpPerspective_2(sourceMat.nativeObj, destination.nativeObj, transform.nativeObj, size.width, size.height);
		Bitmap cropped = Bitmap.createBitmap(Mat.n_cols(destination.nativeObj), Mat.n_rows(destination.nativeObj),
				Bitmap.Config.ARGB_8888);
		if (cropped == null) {
			throw new IllegalArgumentException("bmp == null");
		}
		Utils.nMatToBitmap2(destination.nativeObj, cropped, false);
		activity.unusedBitmap = cropped;
		Log.i("RESULT152_WD", String.valueOf(cropped.getWidth()));
		Log.i("RESULT152_HE", String.valueOf(activity.unusedBitmap.getHeight()));
		Bitmap toScale = activity.unusedBitmap;
		int targetWidth = toScale.getWidth();
		int targetHeight = activity.unusedBitmap.getHeight();
		Matrix matrix = new Matrix();
		// The target size equals the source size, so the matrix maps the rectangle onto itself and
		// the crop keeps its dimensions: 780 by 1000 stays 780 by 1000.
		matrix.setRectToRect(new RectF(0.0F, 0.0F, toScale.getWidth(), toScale.getHeight()),
				new RectF(0.0F, 0.0F, targetWidth, targetHeight), Matrix.ScaleToFit.CENTER);
		activity.unusedBitmap = Bitmap.createBitmap(toScale, 0, 0, toScale.getWidth(), toScale.getHeight(), matrix, true);

		//After cropping remove polygon view from the screen.
		listener.activity.polygonView.setVisibility(View.GONE);

		//Sending cropped bitmap for ocr detection.
		listener.activity.cachedBitmap = listener.activity.unusedBitmap;

		//Processing received image (image conversion, compressions etc.)
		Bitmap toSave = listener.activity.cachedBitmap;
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		toSave.compress(Bitmap.CompressFormat.JPEG, 50, stream);
		// insertImage returns null on failure; the path is then null, only the compression fails
		// and the text is still read.
		String insertedPath = MediaStore.Images.Media.insertImage(listener.activity.getContentResolver(), toSave,
				"Title", null);
		// A null path gives a null uri; getRealPathFromUri is then skipped, so absolutePath is
		// null too.
		final Uri uri = insertedPath == null ? null : Uri.parse(insertedPath);
		Log.i("PATH15235555", String.valueOf(uri));
		//getting absolute path from image uri
		final String absolutePath = uri == null ? null : ShowImageScanActivity.getRealPathFromUri(listener.activity, uri);
		//create instance of ImageCompressor
		listener.activity.scanDao = new ImageCompressor(listener.activity,
				absolutePath, new NoOpAdCallback());
		//get current file count and increment by one.
		listener.activity.scanCount = listener.activity.prefs.getInt("count",0);
		// The counter read from preferences (0 when absent) is increased before use, so the first
		// scan gets number 1. apply stores it asynchronously, and the same value is passed to
		// compressImage.
		listener.activity.scanCount++;
		listener.activity.prefsEditor.putInt("count",listener.activity.scanCount);
		listener.activity.prefsEditor.apply();
		//Start compression, posting the outcome of each file to the handler.
		ImageCompressor compressor = listener.activity.scanDao;
		int count = listener.activity.scanCount;
		// Paths are compressed one by one on this thread, and only IOException is caught per file,
		// so one failed file does not stop the rest. Any other exception ends run before text
		// detection.
		for (String path : compressor.paths) {
			try {
				File file = ImageCompressor.compressImage(compressor.context, path, count);
				Log.i("FILE_PATH", file.getAbsolutePath());
				file.getAbsolutePath();
				compressor.files.add(file);
				compressor.handler.post(new PhotoSizeLogger(compressor));
			} catch (IOException e) {
				compressor.handler.post(new CompressErrorLogger(compressor, e));
			}
		}

		// files is empty when every compression failed.
		if (!compressor.files.isEmpty()) {
			Log.i("GET_IMG", compressor.files.get(0).getPath());
		}
		Log.i("PATH", String.valueOf(absolutePath));

		//Running text detection on the cropped bitmap
		Bitmap resultImage = listener.activity.cachedBitmap;
		Log.i("detect", String.valueOf(listener.activity.documentScanner.engine.b() != null));

		try {
			// Text is read only when engine.b() returns non-null and a cropped bitmap exists;
			// otherwise the detected-text view shows the setup error.
			if (
					listener.activity.documentScanner.engine.b() != null && resultImage != null) {
				//Start processing
				Frame ocrFrame = new Frame(null);
				int frameWidth = resultImage.getWidth();
				int frameHeight = resultImage.getHeight();

				ocrFrame.bitmap = resultImage;
				Frame.Metadata metadata = ocrFrame.metadata;
				metadata.width = frameWidth;
				metadata.height = frameHeight;
				SparseArray<TextBlock> textDoc = listener.activity.documentScanner.detect(ocrFrame);

				//OCR conversion executed... Data saved in "textDoc".
				for (int i = 0; i < textDoc.size(); i++) {
					TextBlock tempWord = textDoc.valueAt(i);
					List<? extends Text> textLines = tempWord.getComponents();
					for (Text word : textLines) {
						// Each line of each block is appended with a newline to category, which
						// this method adds to but never clears; blocks with lines A, B and C give
						// "A\nB\nC\n".
						listener.activity.category += word.getValue() + "\n";
					}
				}
				// When no block is found, a dialog is shown whose Ok button calls onBackPressed,
				// and run returns before the ad and result-layout steps.
				if (textDoc.size() == 0) {
					AlertDialog.Builder builder = new AlertDialog.Builder(listener.activity);
					builder.params.iconId = android.R.drawable.ic_dialog_alert;
					builder.params.message = "May be image not clean or it's require rotate if it's in different perspective.";
					ExitDialogListener okListener = new ExitDialogListener(listener.activity);
					AlertController.AlertParams params = builder.params;
					params.positiveButtonText = "Ok";
					params.positiveButtonListener = okListener;
					builder.create().show();
					return;
				}

				//Show interstitial ad
				if (listener.activity.interstitialAd.isLoaded()) {
					listener.activity.interstitialAd.show();
				} else {
					Log.i("TAG","The interstitial wasn't loaded yet.");
				}

				// This listener requests a new interstitial after the current one closes or fails,
				// so a later scan has one ready.
				listener.activity.interstitialAd.setAdListener(new ShowImageAdListener(listener.activity));

				//Setting detected text
				listener.activity.secondaryLayout.setVisibility(View.VISIBLE);
				listener.activity.primaryLayout.setVisibility(View.GONE);
				listener.activity.rotation.setVisibility(View.GONE);
				listener.activity.detectedText.setText(listener.activity.detectedText.getText() + listener.activity.category + "\n");
			} else {
				listener.activity.detectedText.setText(
						"Could not set up the detector!");
			}
		} catch (Exception e) {
			// Any exception from detection or the UI updates ends here with a short toast; text
			// appended so far stays in category.
			Toast.makeText(listener.activity, "Failed to load Image", Toast.LENGTH_SHORT)
					.show();
		}
	}
}
