/*
 * Renders barcode content into Android bitmaps with ZXing: a Code 128 strip whose bars are
 * stretched to a whole number of pixels per module, and a square QR code with a scaled logo drawn
 * over its centre. Both methods are static and share no state. Each builds a BitMatrix, converts
 * it to an int array of opaque black and white pixels, and copies that into a new ARGB_8888
 * bitmap. The QR path returns null when ZXing cannot encode the content.
 */
package belmevo.app.ui.track.trackcode.barcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

import app.databinding2.DrawableIds;

import belmevo.app.uikit.utils.ResourceUtils;

/**
 * 条形码
 */
public class BarcodeBitmaps {
	/**
	 * 生成一维码
	 * <p>
	 * 1.编码采用C128
	 * 2.每个编码位在横向上拉伸为整数个像素，避免出现不足1像素的条纹
	 */
	public static Bitmap createCode128Bitmap(String content, int codeWidth, int codeHeight) {
		Code128Writer writer = new Code128Writer();
		// Code128Writer.encode(String) gives one boolean per module, true for a bar, with no quiet
		// zone added.
		boolean[] code = writer.encode(content);
		int codeCount = code.length;

		//在编码长度之外预留的空白区
		final int QUIET_ZONE = 10;
		final int MIN_DISPLAY_PIXEL = 1;

		//所需的最小宽度，请求的宽度不足时取该值
		final int needWidth = codeCount + QUIET_ZONE;
		// A request that is too narrow is widened so that every module and every reserved blank
		// module gets at least one pixel. The height is clamped to at least 1.
		codeWidth = Math.max(codeWidth, needWidth);
		codeHeight = Math.max(MIN_DISPLAY_PIXEL, codeHeight);

		// 每个编码位在横向上占用的像素数
		final int PIX_PER_BIT = codeWidth / needWidth;
		// Integer division rounds the scale down, so the matrix can be narrower than codeWidth.
		// For example, 90 modules and codeWidth 250 give needWidth 100, PIX_PER_BIT 2 and a matrix
		// 200 wide. Modules are written from column 0, so the reserved blank columns all lie at
		// the right.
		BitMatrix matrix = new BitMatrix((needWidth) * PIX_PER_BIT, codeHeight);
		//写bit
		int Offset = 0;
		for (int i = 0; i < codeCount; i++) {
			if (code[i]) {
				matrix.setRegion(Offset, 0, PIX_PER_BIT, codeHeight);
			}
			Offset += PIX_PER_BIT;
		}
		// The result is cropped to the box around the set bars, so the blank columns at the right
		// are dropped and the returned bitmap is usually narrower than the matrix.
		int[] rec = matrix.getEnclosingRectangle();
		int resWidth = rec[2], resHeight = rec[3];
		int[] pixels = new int[resWidth * resHeight];
		//转pixel
		for (int y = 0; y < resHeight; y++) {
			int xStart = y * resWidth;
			for (int x = 0; x < resWidth; x++) {
				pixels[xStart + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(resWidth, resHeight, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, resWidth, 0, 0, resWidth, resHeight);
		return bitmap;
	}

	/**
	 * 生成中间带 Logo 的二维码（QRCode）
	 */
	public static Bitmap createQrCodeBitmap(String content, int codeWidth) {
		Bitmap qrBitmap = BitmapFactory.decodeResource(ResourceUtils.getResources2(), DrawableIds.logo_qrcode);
		try {
			// logoSize is computed locally on every call. It is half the logo side: codeWidth
			// 300 gives logoSize 30, so a 60x60 logo sits in the centre.
			int logoSize = codeWidth / 10;
			Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
			hints.put(EncodeHintType.MARGIN, 0);
			// 内容所使用编码
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
			// 设置二维码的容错性
			hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
			// Level H keeps the most redundancy, which the symbol needs because the logo covers
			// its central modules. The matrix is at least codeWidth square, so the loops below
			// stay in range.
			BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, codeWidth, codeWidth, hints);
			int width = bitMatrix.getWidth();
			int height = bitMatrix.getHeight();
			// 创建logo位图
			int q2Width = width / 2;
			int q2Height = height / 2;
			Matrix logoMatrix = new Matrix();
			float sx = (2.0f * logoSize / qrBitmap.getWidth());
			float sy = (2.0f * logoSize / qrBitmap.getHeight());
			logoMatrix.setScale(sx, sy);
			Bitmap logoBitmap = Bitmap.createBitmap(qrBitmap, 0, 0, qrBitmap.getWidth(), qrBitmap.getHeight(), logoMatrix, false);
			int[] pixels = new int[codeWidth * codeWidth];
			for (int y = 0; y < codeWidth; y++) {
				for (int x = 0; x < codeWidth; x++) {
					// The strict comparisons leave out the edges. With width 300 and logoSize 30,
					// the logo covers x and y from 121 to 179 and reads logo pixels 1 to 59, so
					// the logo's first row and first column are never drawn.
					if (x > q2Width - logoSize && x < (q2Width + logoSize) && y > q2Height - logoSize && y < (q2Height + logoSize)) {
						pixels[y * codeWidth + x] = logoBitmap.getPixel(x - q2Width + logoSize, y - q2Height + logoSize);
					} else if (bitMatrix.get(x, y)) {
						pixels[y * codeWidth + x] = 0xff000000;
					} else {
						pixels[y * codeWidth + x] = 0xffffffff;
					}
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(codeWidth, codeWidth, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, codeWidth, 0, 0, codeWidth, codeWidth);
			return bitmap;
		} catch (WriterException e) {
			e.printStackTrace();
		}
		// This is reached only after a WriterException, and the caller turns the null into a
		// failed decode.
		return null;
	}
}
