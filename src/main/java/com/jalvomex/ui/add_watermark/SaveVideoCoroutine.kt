/*
 * Copies the watermarked output from the cache into the public save folder; outputFile must be
 * set.
 */
package com.jalvomex.ui.add_watermark

import app.constants.AppConstants
import app.ui.MediaUtils

suspend fun saveVideoCoroutine(activity: AddWatermarkActivity) {
    val file = activity.outputFile!!
    MediaUtils.copyToPublicDirectory(activity, file, AppConstants.SAVE_FOLDER)
}
