/*
 * Static picture helpers: Base64 encoding of bitmaps and files, resolving the per-user picture
 * folder, copying, rotating and saving images, building a camera output Uri, computing scaled
 * sizes, and loading images through Glide. Most save paths call getAppPackageDirectory with the
 * location from StorageUtil.getUserStorageLocationsSettings for GardenizeApplication.getUserIdNew,
 * so the SD card check runs before any file is written. New files are named with the current time
 * in milliseconds. moveMediaToDifferentLocation and three of the savePhotoOnSDK overloads are
 * synchronized on the class, so those calls run one at a time.
 */
package com.selvilia.gardenize.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.sydalio.android.$InternalALPlugin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.errors.StorageException;
import com.selvilia.gardenize.util.models.ImageSize;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PictUtil {

	private static final String TAG = "PictUtil";

	/**
	 * Compresses the bitmap to PNG, which is lossless, and encodes the bytes with Base64.DEFAULT,
	 * which wraps lines. A null bitmap gives "" and an IOException gives null.
	 */
	public static String convertBitmapToBase64(Bitmap bitmap) {
		String base64 = "";
		try {
			if (bitmap != null) {
				ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream);
				byte[] byteArray = byteArrayBitmapStream.toByteArray();
				base64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
				byteArrayBitmapStream.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		if (base64 == null) {
			base64 = "";
		}
		return base64;
	}

	/**
	 * The buffer is sized from File.length() cast to int and filled with a single read call. A
	 * missing file has length 0, and its FileNotFoundException is caught, so the method returns
	 * "". Any other IOException returns null.
	 */
	public static String convertPathToBytesToBase64(String picturePath) {
		File file = new File(picturePath);
		int size = (int) file.length();
		byte[] bytes = new byte[size];
		String base64 = "";
		try {
			BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
			buf.read(bytes, 0, bytes.length);
			base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
			buf.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		if (base64 == null) {
			base64 = "";
		}
		return base64;
	}

	/**
	 * Device storage maps to the private "Gardenize" directory from getDir, which creates it if it
	 * is absent. Any other location uses entry 1 of getExternalMediaDirs. isSDCardAvailable has
	 * already checked that this entry exists, is mounted and is writable. If that check fails, a
	 * StorageException is thrown with the error_sd_card_not_found message.
	 */
	public static File getAppPackageDirectory(final Context context, final int storageLocation) throws StorageException {
		if (storageLocation == StorageUtil.LOCATION_DEVICE_STORAGE) {
			return context.getDir("Gardenize", Context.MODE_PRIVATE);
		} else {
			final File[] externalFilesDirs = context.getExternalMediaDirs();
			final boolean sdCardAvailable = StorageUtil.isSDCardAvailable();
			if (sdCardAvailable) {
				return externalFilesDirs[1];// TODO: currently returning just second option, it needs to be updated to always find external sd card
			}
			throw new StorageException($InternalALPlugin.getStringNoDefaultValue(context, R.string.error_sd_card_not_found));
		}
	}

	/**
	 * Chooses the folder used for camera photos shared through FileProvider. For device storage,
	 * this is Pictures/<app_name> when the public Pictures directory is writable, and a private
	 * directory named after app_name otherwise. For the SD card, the method climbs to the root of
	 * the card and uses DCIM/<app_name> there. If the root is not writable, it falls back to the
	 * app's media directory on the card.
	 */
	public static File getPathForFileProvider(final Context context, final int storageLocation) throws StorageException {
		if (storageLocation == StorageUtil.LOCATION_DEVICE_STORAGE) {
			final File publicExternalDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			if (!publicExternalDirectory.canWrite()) {
				return context.getDir( $InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.app_name), Context.MODE_PRIVATE);
			}
			return new File( publicExternalDirectory, $InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.app_name));
		} else {
			final File[] externalFilesDirs = context.getExternalMediaDirs();
			final boolean sdCardAvailable = StorageUtil.isSDCardAvailable();
			if (sdCardAvailable) {
				File dir = externalFilesDirs[1];// TODO: currently returning just second option, it needs to be updated to always find external sd card
				// getting root directory from app specific folder
				for (int i = 0; i < 3; i++) {
					if (dir != null) {
						dir = dir.getParentFile();
					} // go to parent folder 3 times
				}
				if (dir != null && dir.canWrite()) {
					final File file = new File(dir.getPath() + File.separator + Environment.DIRECTORY_DCIM + File.separator + $InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.app_name));
					// This creates DCIM and the app folder on the card if they do not exist yet.
					file.mkdirs();
					return file;
				}
				return externalFilesDirs[1];
			}
			throw new StorageException($InternalALPlugin.getStringNoDefaultValue(context, R.string.error_sd_card_not_found));
		}
	}


	/**
	 * Copies the source into the folder for newLocation under a new "<millis>.jpeg" name and
	 * returns the absolute path of the copy. The source file is not deleted here. The method
	 * returns null for a null or empty path, a missing source, or other I/O failures. Out-of-space
	 * errors are turned into a StorageException that carries ENOSPC.
	 */
	public static synchronized String moveMediaToDifferentLocation(final Context context, final String sourcePath, final int newLocation) {
		if (sourcePath == null || sourcePath.isEmpty()) {
			return null;
		}

		final File picturesFolder = getAppPackageDirectory(context, newLocation);

		if (picturesFolder == null) {
			return null;
		}
		FileChannel src = null;
		FileChannel dst = null;
		try {
			try {
				final File file = new File(sourcePath);
				if (!file.exists()) {
					return null;
				}
				final File copyFile = new File(picturesFolder, System.currentTimeMillis() + ".jpeg");
				dst = new FileOutputStream(copyFile).getChannel();
				src = new FileInputStream(file).getChannel();
				// The channel transfer copies from offset 0 for src.size() bytes without a
				// user-space buffer.
				src.transferTo(0, src.size(), dst);
				src.close();
				final String derivedPath = copyFile.getAbsolutePath();
				return derivedPath;
			} catch (final FileNotFoundException e) {
				// When the output file cannot be opened on a full disk, the FileNotFoundException
				// wraps an ErrnoException whose errno is ENOSPC. That is the case detected here.
				if (e.getCause() instanceof ErrnoException && ((ErrnoException) e.getCause()).errno == OsConstants.ENOSPC) {
					throw new StorageException($InternalALPlugin.getStringNoDefaultValue(context, R.string.error_copying_files_not_enough_space), OsConstants.ENOSPC);
				}
				e.printStackTrace();
			} finally {
				if (src != null) { src.close(); }
				if (dst != null) { dst.close(); }
			}
		} catch (final IOException e) {
			// Errors raised while copying or closing reach this handler, and the same ENOSPC test
			// is applied to them.
			if (e.getCause() instanceof ErrnoException && ((ErrnoException) e.getCause()).errno == OsConstants.ENOSPC) {
				throw new StorageException($InternalALPlugin.getStringNoDefaultValue(context, R.string.error_copying_files_not_enough_space), OsConstants.ENOSPC);
			}
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Preloads the image into Glide's cache. On success with a non-null callback, the drawable is
	 * handed to the callback on the Android main thread through an RxJava Observable. On failure,
	 * the callback is never called, and the exception is recorded in Crashlytics and logged.
	 */
	public static void preloadImage(Context context, @Nullable Uri url, final Action1<Drawable> callback) {
		Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
			@Override
			public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
				if (e != null) {
					FirebaseCrashlytics.getInstance().recordException(e);
					Log.e(TAG, e.getMessage(), e);
				}
				// Returning false lets Glide carry on with its normal failure handling.
				return false;
			}

			@Override
			public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
				if (callback != null) {
					Observable.just(resource).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
					// Returning true tells Glide the resource was handled, so the preload target
					// is not notified.
					return true;
				}
				return false;
			}

		}).preload();
	}

	/**
	 * Width and height swap in the result, so a 400x300 source gives 300x400. The filter flag
	 * smooths the resampling. The source bitmap is not recycled.
	 */
	public static Bitmap rotateClockwise(final Bitmap source) {
		final Matrix matrix = new Matrix();
		matrix.preRotate(90.0f);
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
	}

	public static Bitmap rotateCounterClockwise(final Bitmap source) {
		final Matrix matrix = new Matrix();
		matrix.preRotate(-90.0f);
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
	}

	/**
	 * Decodes the file at path, rotates it by rotationAngle degrees and recycles the decoded
	 * original. It then overwrites the same path with PNG-encoded data at quality 100.
	 */
	public static void rotatePhoto(final String path, int rotationAngle) {
		final Matrix matrix = new Matrix();
		matrix.preRotate(rotationAngle);

		final Bitmap bitmap = BitmapFactory.decodeFile(path);
		final Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

		bitmap.recycle();
		FileOutputStream fos;
		try {
			fos = new FileOutputStream(path);
			rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.close();
		} catch (IOException e) {
			Log.e(TAG, e.getMessage(), e);
		}
	}

	/**
	 * The folder lookup runs outside the try, so a StorageException from it is not caught here.
	 * Failures while writing are logged and return null.
	 */
	public static String savePhotoOnSDK(final Context context, Bitmap aBitmap) {

		final File picturesFolder = getAppPackageDirectory(context, StorageUtil.getUserStorageLocationsSettings(GardenizeApplication.getUserIdNew(context)));

		final File storedPicture = new File(picturesFolder, System.currentTimeMillis() + ".jpeg");
		try {
			final FileOutputStream fileOutputStream = new FileOutputStream(storedPicture);
			aBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
			fileOutputStream.close();
			return storedPicture.toString();
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Always writes to "temp.jpeg", so each call replaces the previous temporary picture.
	 */
	public static String saveTempPhotoOnSDK(final Context context, Bitmap aBitmap) {

		final File picturesFolder = getAppPackageDirectory(context, StorageUtil.getUserStorageLocationsSettings(GardenizeApplication.getUserIdNew(context)));

		final File storedPicture = new File(picturesFolder, "temp.jpeg");
		try {
			final FileOutputStream fileOutputStream = new FileOutputStream(storedPicture);
			aBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
			fileOutputStream.close();
			return storedPicture.toString();
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Fits the longer side to maxSize and keeps the aspect ratio. minSize holds the larger side.
	 * For example, 4000x3000 with maxSize 1024 gives ratio 3.90625 and height round(768.0), so the
	 * result is 1024x768. Sizes whose longer side is below maxSize come back unchanged. Square
	 * images take the else branch.
	 */
	public static ImageSize scaleImage(final int originalWidth, final int originalHeight, final int maxSize) {

		final int minSize = originalWidth < originalHeight ? originalHeight : originalWidth;
		if (minSize < maxSize) {
			return new ImageSize(originalWidth, originalHeight);
		}
		if (originalWidth > originalHeight) {
			final float ratio = (float) originalWidth / (float) maxSize;
			final int newHeight = Math.round((float) originalHeight / ratio);
			return new ImageSize(maxSize, newHeight);
		} else {
			final float ratio = (float) originalHeight / (float) maxSize;
			final int newWidth = Math.round((float) originalWidth / ratio);
			return new ImageSize(newWidth, maxSize);
		}
	}

	public static @NonNull
	Uri uploadingImageSetup(final Context context) {
		// The output file itself is not created; only its folder is made and its Uri is returned.
		final File picturesFolder = getPathForFileProvider(context, StorageUtil.getUserStorageLocationsSettings(GardenizeApplication.getUserIdNew(context)));
		picturesFolder.mkdirs();
		final String photoFileName = "img_" + (System.currentTimeMillis()) + ".jpg";
		final File photoFile = new File(picturesFolder, photoFileName);
		Uri fileUri = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			if (StorageUtil.getUserStorageLocationsSettings(GardenizeApplication.getUserIdNew(context)) == StorageUtil.LOCATION_DEVICE_STORAGE) {
				fileUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".com.selvilia.gardenize.provider", photoFile);
			} else {
				fileUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".com.selvilia.gardenize.provider", photoFile);
			}
		} else {
			fileUri = Uri.fromFile(photoFile);
		}
		return fileUri;
	}

	/**
	 * The caller chooses the format and quality, but the name still ends in ".jpeg". Unlike the
	 * two-argument overload, a failure here returns "" rather than null.
	 */
	public synchronized static String savePhotoOnSDK(final Context context, Bitmap aBitmap, int quality, Bitmap.CompressFormat format) {
		final File picturesFolder = getAppPackageDirectory(context, StorageUtil.getUserStorageLocationsSettings(GardenizeApplication.getUserIdNew(context)));
		final File storedPicture = new File(picturesFolder, System.currentTimeMillis() + ".jpeg");
		final String fileAbsoluteName = storedPicture.toString();
		Log.e("Created Path==>", fileAbsoluteName);
		try {
			final FileOutputStream fileOutputStream = new FileOutputStream(storedPicture);
			aBitmap.compress(format, quality, fileOutputStream);
			fileOutputStream.close();
		} catch (Exception e) {
			Log.i("DATABASE",  "Problem updating picture", e);
			return "";
		}
		return fileAbsoluteName;
	}

	/**
	 * Copies the file into the private "Gardenize" directory whatever the user's storage setting
	 * is, using a 1 KB buffer. Exceptions are only logged, and the planned target path is returned
	 * in every case.
	 */
	public synchronized static String savePhotoOnSDK(final Context context, final File file) {
		final File picturesFolder = context.getDir("Gardenize", Context.MODE_PRIVATE);
		final File storedPicture = new File(picturesFolder, System.currentTimeMillis() + ".jpeg");
		final String fileAbsoluteName = storedPicture.toString();
		try {
			final InputStream in = new FileInputStream(file);
			final OutputStream out = new FileOutputStream(fileAbsoluteName);

			final byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) != -1) {
				out.write(buf, 0, len);
			}
			in.close();
			out.flush();
			out.close();
		} catch (Exception e) {
			Log.i("DATABASE",  e.getMessage(), e);
		}
		return fileAbsoluteName;
	}

	/**
	 * Streams the input into the user's picture folder with a 1 KB buffer. The caller's stream is
	 * closed only when the copy completes without an exception. On failure, the planned path is
	 * still returned.
	 */
	public static synchronized String savePhotoOnSDK(final Context context, final InputStream in) {
		final File picturesFolder = getAppPackageDirectory(context, StorageUtil.getUserStorageLocationsSettings(GardenizeApplication.getUserIdNew(context)));
		final File storedPicture = new File(picturesFolder, System.currentTimeMillis() + ".jpeg");
		final String fileAbsoluteName = storedPicture.toString();
		try {
			final OutputStream out = new FileOutputStream(fileAbsoluteName);

			final byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) != -1) {
				out.write(buf, 0, len);
			}
			in.close();
			out.flush();
			out.close();
		} catch (Exception e) {
			Log.i("DATABASE",  e.getMessage(), e);
		}
		return fileAbsoluteName;
	}
	/**
	 * Loads the image through the application context, so the request follows the application
	 * lifecycle rather than the screen's. The center-cropped bitmap is wrapped in a circular
	 * RoundedBitmapDrawable before it is shown.
	 */
	public static void transformCircleImageWeb(final ImageView imageView, final String imageUrlWeb) {
		Glide.with(GardenizeApplication.getContext()).asBitmap().load(imageUrlWeb).centerCrop()
				.into(new BitmapImageViewTarget(imageView) {
					@Override
					protected void setResource(final Bitmap resource) {
						final RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(GardenizeApplication.getContext().getResources(), resource);
						circularBitmapDrawable.setCircular(true);
						imageView.setImageDrawable(circularBitmapDrawable);
					}
				});
	}
}
