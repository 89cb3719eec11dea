/*
 * Runs one of three deferred actions by type: 0 reports a query's SQL with cached bind arguments,
 * 1 dispatches a tag and id to a story JS object, and any other type hands a bitmap and callback
 * to ImageDownloader.b.
 */
package androidx.room

import android.graphics.Bitmap

import androidx.sqlite.db.SupportSQLiteQuery

import ch.valneza.unitystory.ui.StoryDetailsJSObject

import tv.melsadex.sdk.utils.imageManager.ImageDownloader

class QueryProgramRunnable(val type: Int, val context: Any, val obj: Any, val program: Any) : Runnable {
  override fun run() {
    when (type) {
      0 -> {
        val queryInterceptorDatabase = context as QueryInterceptorDatabase
        // This is the same report as MediaSourceRunnable type 0, but here the query arrives in obj
        // and the program arrives in program.
        queryInterceptorDatabase.c.onQuery(
                (obj as SupportSQLiteQuery).sql, (program as QueryInterceptorProgram).bindArgsCache
        )
      }
      1 -> {
        val storyDetailsJSObject = context as StoryDetailsJSObject
        val tag = obj as String
        val id = program as String
        // tag comes from obj and id from program, so swapping them at construction swaps them
        // here.
        StoryDetailsJSObject.dispatchTagElement(storyDetailsJSObject, tag, id)
      }
      else -> {
        val imageDownloader = context as ImageDownloader
        val callback = obj as ImageDownloader.ImageDownloaderCallback
        val bitmap = program as Bitmap
        ImageDownloader.b(imageDownloader, callback, bitmap)
      }
    }
  }
}
