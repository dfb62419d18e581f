package belmevo.app.ui.track.trackcode.barcode;

/**
 * Glide model of a code image: the text to encode and whether it is drawn as a QR code (else as a
 * Code 128 barcode). CodeBitmapDecoder turns it into a bitmap.
 */
public class BarcodeInput {
	private final String content;
	private final boolean isQrCode;

	public BarcodeInput(String content, boolean isQrCode) {
		this.content = content;
		this.isQrCode = isQrCode;
	}

	public String getContent() {
		return content;
	}

	public boolean isQrCode() {
		return isQrCode;
	}
}
