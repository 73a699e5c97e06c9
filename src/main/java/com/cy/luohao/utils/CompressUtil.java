/*
 * Shrinks an image file into a rotated, downsampled JPEG in the app cache directory, delivered as
 * an RxJava Observable. compressImage reads the image bounds and picks a target size and a
 * kilobyte budget from the aspect ratio and the longer side. compress then decodes with a
 * power-of-two sample size, rotatingImage applies the EXIF angle, and saveImage lowers the JPEG
 * quality in steps of 6 until the budget fits before writing the file. Small images in the two
 * near-square bands are returned unchanged. Each asObservable call uses a new instance, so the
 * reused byte buffer is never shared between calls.
 */
package com.cy.luohao.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * RxJava 2.x
 * 图片压缩类库，金字塔和质量压缩
 */
public class CompressUtil {
    public static final String TAG = "CompressUtil";
    private CompressUtil compressUtil;

    CompressUtil() {
    }

    private static CompressUtil newInstance() {
        return new CompressUtil();
    }

    //返回执行压缩图片，最终返回压缩的图片
    public static Observable<File> asObservable(Context context, File file) {
        // fromCallable starts the work only when the Observable is subscribed, and it runs on
        // whatever scheduler the subscriber applies.
        return newInstance().singleAction(context, file);
    }

    Observable<File> singleAction(final Context context, final File file) {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return compressImage(context, file);
            }
        });
    }

    /**
     * The name joins the current time, the source path's hash and a random double to keep files
     * apart. An example is "mobile_android_" + millis + hash + "523.7..." + ".jpg" under the cache
     * directory.
     */
    private String getCacheFilePath(Context context, String path) {
        StringBuilder cacheBuilder = new StringBuilder();
        cacheBuilder.append("mobile_android_")
                .append(System.currentTimeMillis())
                .append(path.hashCode())
                .append(Math.random() * 1000)
                .append(".jpg");
        return context.getCacheDir().getAbsolutePath() + File.separator + cacheBuilder;
    }

    /**
     * This buffer is reused across saveImage calls on one instance and is reset before each use.
     */
    private ByteArrayOutputStream mByteArrayOutputStream;

    //图片质量压缩
    public File compressImage(Context context, @NonNull File file) throws IOException {
        String cachePath = getCacheFilePath(context, file.getPath());
        String absolutePath = file.getAbsolutePath();

        int[] imgInfo = getImageSize(absolutePath);

        //横图时为1，传给压缩的宽高对调
        int width = imgInfo[0], height = imgInfo[1], landscape = width > height ? 1 : 0;
        /************同等清晰度下，原图宽和高均规整为2的倍数**************/
        if (width % 2 == 1) {
            // Odd sides are rounded up, so 1079x1919 becomes 1080x1920.
            width += 1;
        }
        if (height % 2 == 1) {
            height += 1;
        }

        // thumbWidth is always the shorter side and thumbHeight the longer, so scale falls in (0,
        // 1]. The landscape flag swaps them back when the targets are passed to compress, so the
        // targets match the stored bounds.
        int thumbWidth = width > height ? height : width;
        int thumbHeight = width > height ? width : height;
        double scale = ((double) thumbWidth / thumbHeight);
        //当长宽比小于1时,大于9/16=0.5625
        if (scale <= 1 && scale > 0.5625) {
            // For example, 1200x1600 has scale 0.75 and a longer side under 1664. If the file is
            // at least 150 KB, it is kept at full size with a budget of 1920000/1664²*150 ≈ 104
            // KB.
            if (thumbHeight < 1664) {
                //当长宽比小于1,大于9/16,且长不超过1664,如果原图小于150k则无需进行质量压缩

                if (file.length() / 1024 < 150) {
                    return file;
                }

                // The budget scales with the pixel count relative to a 1664x1664 image and never
                // drops below 60 KB.
                double size = (thumbWidth * thumbHeight) / Math.pow(1664, 2) * 150;
                size = size < 60 ? 60 : size;
                width = thumbWidth;
                height = thumbHeight;
                return compress(absolutePath, cachePath, landscape != 0 ? height : width, landscape != 0 ? width : height, getImageSpinAngle(absolutePath), (long) size);
            } else if (thumbHeight >= 1664 && thumbHeight < 4990) {
                //当长宽比小于1,大于9/16,且1664<长<4990
                width = thumbWidth / 2;
                // For example, 3000x4000 is halved to 1500x2000 with a budget of 3000000/2495²*300
                // ≈ 144 KB.
                height = thumbHeight / 2;
                double size = (width * height) / Math.pow(2495, 2) * 300;
                size = size < 60 ? 60 : size;
                return compress(absolutePath, cachePath, landscape != 0 ? height : width, landscape != 0 ? width : height, getImageSpinAngle(absolutePath), (long) size);
            } else if (thumbHeight >= 4990 && thumbHeight < 10240) {
                //如果宽高大于4990小于10240,需要用4来压缩
                width = thumbWidth / 4;
                height = thumbHeight / 4;
                double size = (width * height) / Math.pow(2560, 2) * 300;
                size = size < 100 ? 100 : size;
                return compress(absolutePath, cachePath, landscape != 0 ? height : width, landscape != 0 ? width : height, getImageSpinAngle(absolutePath), (long) size);
            } else {
                // A longer side of 10240 or more is divided by its whole number of 1280 steps;
                // 12800 gives a divisor of 10.
                int multiple = thumbHeight / 1280 == 0 ? 1 : thumbHeight / 1280;
                width = thumbWidth / multiple;
                height = thumbHeight / multiple;
                double size = (width * height) / Math.pow(2560, 2) * 300;
                size = size < 100 ? 100 : size;
                return compress(absolutePath, cachePath, landscape != 0 ? height : width, landscape != 0 ? width : height, getImageSpinAngle(absolutePath), (long) size);
            }
            //当长宽比小于9/16,大于1/2
        } else if (scale <= 0.5625 && scale > 0.5) {
            //当长小于1280且原图小于200k则无需进行质量压缩

            if (thumbHeight < 1280 && file.length() / 1024 < 200) {
                return file;
            }

            // For example, 1080x1920 has scale exactly 0.5625, so it lands here. Its divisor is
            // 1920/1280 = 1 and its budget is 2073600/(1440*2560)*400 = 225 KB.
            int multiple = thumbHeight / 1280 == 0 ? 1 : thumbHeight / 1280;
            width = thumbWidth / multiple;
            height = thumbHeight / multiple;
            double size = ((width * height) / (1440.0 * 2560.0)) * 400;
            size = size < 100 ? 100 : size;
            return compress(absolutePath, cachePath, landscape != 0 ? height : width, landscape != 0 ? width : height, getImageSpinAngle(absolutePath), (long) size);
        } else {
            //当长宽比不大于1/2
            int multiple = (int) Math.ceil(thumbHeight / (1280.0 / scale));
            width = thumbWidth / multiple;
            height = thumbHeight / multiple;
            double size = ((width * height) / (1280.0 * (1280 / scale))) * 500;
            size = size < 100 ? 100 : size;
            return compress(absolutePath, cachePath, landscape != 0 ? height : width, landscape != 0 ? width : height, getImageSpinAngle(absolutePath), (long) size);
        }
    }

    /**
     * Only the three plain rotation tags map to an angle. An unreadable file or any other
     * orientation value, including mirrored ones, gives 0.
     */
    private int getImageSpinAngle(String path) {
        int degree = 0;
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(path);
        } catch (IOException e) {
            return degree;
        }
        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
        }
        return degree;
    }

    /**
     * obtain the image's width and height
     *
     * @param imagePath the path of image
     */
    public static int[] getImageSize(String imagePath) {
        int[] res = new int[2];

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so no pixel memory is allocated just to learn the size.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(imagePath, options);
        res[0] = options.outWidth;
        res[1] = options.outHeight;

        return res;
    }

    private Bitmap compress(String img, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int be = 1;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(img, options);

        // The sample size doubles until both decoded sides fit the target. For a 3000x4000 source
        // with a 1500x2000 target, 4000/2 = 2000 and 3000/2 = 1500 already fit, so be is 2. The
        // result can be well below the target when it falls just under a halving.
        int h = options.outHeight;
        int w = options.outWidth;
        //采样倍数按2递增，直到宽高都不超过目标尺寸
        while (h / be > height || w / be > width) {
            be *= 2;
        }

        options.inSampleSize = be;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(img, options);
    }

    /**
     * Decoding happens before rotation, which is why the target must be in the stored orientation
     * rather than the displayed one.
     */
    private File compress(String img, String thumb, int width, int height, int degree, long size) throws IOException {

        //把图片旋转为正的方向
        Bitmap bitmap = rotatingImage(degree, compress(img, width, height));

        //Bitmap --> File
        return saveImage(thumb, bitmap, size);
    }

    //旋转图片
    private Bitmap rotatingImage(int angle, Bitmap bitmap) {
        //rotate image
        Matrix matrix = new Matrix();
        // The bitmap is rotated about its origin; createBitmap with filtering builds the turned
        // copy.
        matrix.postRotate(angle);

        //create new image
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private File saveImage(String filePath, Bitmap bitmap, long size) throws IOException {
        //依据路径生成文件
        File result = new File(filePath.substring(0, filePath.lastIndexOf("/")));

        //文件夹不存在的话，先创建图片所在的文件夹
        if (!result.exists() && !result.mkdirs()) return null;

        //压缩图片核心
        if (mByteArrayOutputStream == null) {
            // The buffer's first capacity is width*height bytes. Later calls reuse it after a
            // reset.
            mByteArrayOutputStream = new ByteArrayOutputStream(bitmap.getWidth() * bitmap.getHeight());
        } else {
            mByteArrayOutputStream.reset();
        }
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, mByteArrayOutputStream);
        // Quality steps run 100, 94, ..., 10, 4 and stop at 4, for at most 16 re-encodes. The
        // kilobyte check uses integer division, so 150.9 KB counts as 150 against a budget of 150.
        while (mByteArrayOutputStream.size() / 1024 > size && options > 6) {
            //循环判断压缩后图片是否大于目标大小,大于继续压缩

            //重置ByteArrayOutputStream
            mByteArrayOutputStream.reset();

            //每次都减少6
            options -= 6;

            bitmap.compress(Bitmap.CompressFormat.JPEG, options, mByteArrayOutputStream);
        }

        //回收bitmap
        bitmap.recycle();

        //保存图片到指定的路径下面
        FileOutputStream fileOutputStream = new FileOutputStream(filePath);
        // The last encoding kept in the buffer is written out; the bitmap was recycled before
        // this, so it must not be used after saveImage.
        mByteArrayOutputStream.writeTo(fileOutputStream);
        fileOutputStream.close();
        File file = new File(filePath);
        return file;
    }
}
