/*
 * Renders a string as a QR code bitmap with ZXing. The text is encoded straight into a BitMatrix
 * of the requested size, each cell becomes an opaque black or white pixel, and the pixels are
 * copied into a new ARGB_8888 bitmap. Null or empty input and encoding failures yield null.
 */
package com.obtenex.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;
import java.util.Map;

public class ShangshabanQRCodeUtil {

    /**
     * @param str     要生成二维码的字符串
     * @param widthPix  二维码图片的宽
     * @param heightPix 二维码图片的高
     * @return 二维码图片，内容为空或编码失败时返回null
     */
    public static Bitmap createQRImage(String str, int widthPix, int heightPix) {
        try {
            if (str == null || "".equals(str) || str.length() < 1) {
                return null;
            }
            // The hints ask for UTF-8 so non-ASCII text encodes correctly, and a margin of 0 so no
            // blank border is added around the code inside the image.
            Map<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");// 内容所使用字符集编码
            //设置二维码边的空度，非负数
            hst.put(EncodeHintType.MARGIN, "0");// 设置默认边框宽度
            //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            BitMatrix matrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, widthPix,heightPix,hst);

            //二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[widthPix * heightPix];
            // Pixels are laid out row by row; with widthPix 200, the cell at x 5, y 2 lands at
            // index 2*200+5 = 405.
            for (int y = 0; y < heightPix; y++) {

                for (int x = 0; x < widthPix; x++) {

                    if(matrix.get(x, y)){
                        pixels[y * widthPix + x] = 0xff000000;
                    }else{

                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }

            }
            Bitmap bitmap=Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);

            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

}
