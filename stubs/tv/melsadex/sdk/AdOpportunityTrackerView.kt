/* Stand-in for the Melsadex ad SDK (tv.melsadex.sdk), which no registry here serves: written from the app's callers. */
package tv.melsadex.sdk

import android.content.Context
import android.view.View

/** An empty view that marks where an ad could have been. */
class AdOpportunityTrackerView(context: Context) : View(context)
