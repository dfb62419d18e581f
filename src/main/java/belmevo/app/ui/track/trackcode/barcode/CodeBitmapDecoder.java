/*
 * A Glide decoder that turns a BarcodeInput into a bitmap by delegating to BarcodeBitmaps, picking
 * QR or Code 128 from the input.
 */
package belmevo.app.ui.track.trackcode.barcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

public class CodeBitmapDecoder implements ResourceDecoder<BarcodeInput, Bitmap> {
	//这里不需要额外判断，直接认为都能解析
	@Override
	public boolean handles(BarcodeInput source, Options options) {
		return true;
	}

	@Override
	public Resource<Bitmap> decode(BarcodeInput source, int width, int height, Options options) {
		Bitmap result;
		if (source.isQrCode()) {
			// QR codes are square, so the requested height is not passed on.
			result = BarcodeBitmaps.createQrCodeBitmap(source.getContent(), width);
		} else {
			result = BarcodeBitmaps.createCode128Bitmap(source.getContent(), width, height);
		}
		if (result != null) {
			return new SimpleResource<>(result);
		}
		// A null resource tells Glide that decoding failed; this happens when QR encoding throws.
		return null;
	}
}
