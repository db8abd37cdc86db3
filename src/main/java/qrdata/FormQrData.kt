package qrdata

import android.graphics.Bitmap

/*
 * What a generator form produced: the typed fields, the text the QR code encodes (qrValue) and its
 * image. Generator's generate button fills one per form type into AppGlobals; the validation
 * screen shows, shares and saves it. Some readers know a field by a second name.
 */

/** Website; also the shape of the other link forms. */
open class WebsiteQrData(@JvmField val qrImage: Bitmap?, @JvmField val url: String?, @JvmField val qrValue: String?) {
    /**
     * The same Bitmap as qrImage, under the name some readers use.
     */
    @JvmField val image = qrImage
}

/**
 * Same three fields as WebsiteQrData; every field may be null.
 */
class FacebookQrData(qrImage: Bitmap?, url: String?, qrValue: String?) : WebsiteQrData(qrImage, url, qrValue)

/** Youtube. */
class YoutubeQrData(qrImage: Bitmap?, url: String?, qrValue: String?) : WebsiteQrData(qrImage, url, qrValue)

/** Instagram. */
class InstagramQrData(qrImage: Bitmap?, url: String?, qrValue: String?) : WebsiteQrData(qrImage, url, qrValue)

/** Twitter. */
class TwitterQrData(qrImage: Bitmap?, url: String?, qrValue: String?) : WebsiteQrData(qrImage, url, qrValue)

/**
 * No alias fields, unlike WebsiteQrData; readers use qrImage.
 */
class WhatsAppQrData(@JvmField val qrImage: Bitmap?, @JvmField val number: String?, @JvmField val qrValue: String?)

class WifiQrData(
    @JvmField val ssid: String?, @JvmField val password: String?, @JvmField val security: String?,
    @JvmField val qrValue: String?, @JvmField val qrImage: Bitmap?
) {
    /**
     * network repeats security, hidden repeats qrValue and qrBitmap repeats qrImage; hidden holds
     * the QR text, not a flag.
     */
    @JvmField val network = security
    @JvmField val hidden = qrValue
    @JvmField val qrBitmap = qrImage
}

class ContactQrData(
    @JvmField val name: String?, @JvmField val address: String?, @JvmField val number: String?,
    @JvmField val qrValue: String?, @JvmField val qrImage: Bitmap?
) {
    /**
     * first to fourth repeat name, address, number and qrValue in that order; qrBitmap and bitmap
     * both repeat qrImage.
     */
    @JvmField val first = name
    @JvmField val second = address
    @JvmField val third = number
    @JvmField val fourth = qrValue
    @JvmField val qrBitmap = qrImage
    @JvmField val bitmap = qrImage
}

class EmailQrData(
    @JvmField val email: String?, @JvmField val sub: String?, @JvmField val msg: String?,
    @JvmField val qrValue: String?, @JvmField val qrImage: Bitmap?
) {
    /**
     * subject and body repeat sub and msg.
     */
    @JvmField val subject = sub
    @JvmField val body = msg
}

/**
 * All fields are set once in the constructor and may be null.
 */
class SmsQrData(@JvmField val number: String?, @JvmField val smsMsg: String?, @JvmField val qrValue: String?, @JvmField val qrImage: Bitmap?)

/** Calender event; location holds the description field. */
class CalendarQrData(
    @JvmField val title: String?, @JvmField val start: String?, @JvmField val end: String?,
    @JvmField val location: String?, @JvmField val qrValue: String?, @JvmField val qrImage: Bitmap?
)

class SpotifyQrData(@JvmField val artistName: String?, @JvmField val songName: String?, @JvmField val qrValue: String?, @JvmField val qrImage: Bitmap?)
