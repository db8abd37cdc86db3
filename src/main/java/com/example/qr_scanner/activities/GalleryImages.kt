/*
 * Lists device images, newest first, in a one-column grid, and opens the tapped image in
 * Image_Display. onCreate queries MediaStore for each image's file path and keeps only the paths
 * whose file still exists. It then hands the list to GalleryAdapter, whose click callback value is
 * put under "img_uri".
 */
package com.example.qr_scanner.activities

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.ads2.AdsManager2
import app.databinding.ActivityGalleryImagesBinding
import app.history.GalleryAdapter
import app.model.ImageItem
import com.example.qr_scanner.Image_Display
import java.io.File

class GalleryImages : AppCompatActivity() {
    lateinit var adapter: GalleryAdapter
    var images: ArrayList<ImageItem> = arrayListOf()
    private val binding: ActivityGalleryImagesBinding by lazy {
        ActivityGalleryImagesBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        AdsManager2.onScreenOpened(this)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.galleryRecyler.layoutManager = GridLayoutManager(this, 1)
        // Clearing the list first means a second onCreate on the same instance does not add
        // duplicate entries.
        images.clear()
        // Only the DATA column, a file path, is requested; sorting by DATE_ADDED DESC puts the
        // most recently added images first.
        val projection = arrayOf(
            MediaStore.Images.Media.DATA)
        val cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC",
        )
        // A null cursor leaves the list empty, so the grid shows no items.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val path = cursor.getString(cursor.getColumnIndex(projection[0]))
                // Rows whose file is gone from disk, though still indexed, are skipped.
                if (File(path).exists()) {
                    var item = ImageItem()
                    item.path = path
                    images.add(item)
                }
            }
            cursor.close()
        }
        adapter = GalleryAdapter(this, images) {
                uri ->
            val intent = Intent(this, Image_Display::class.java)
            intent.putExtra("img_uri", uri)
            startActivity(intent)
        }
        binding.galleryRecyler.setHasFixedSize(true)
        binding.galleryRecyler.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // A resume ad is requested each time the screen comes back to the front; nothing is done
        // when its callback runs.
        AdsManager2.loadResumeAd(this) {
        }
    }
}
