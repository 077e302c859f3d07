/*
 * Empty type, annotated as requiring API 33.
 */
package ads.attribution

import androidx.annotation.RequiresApi

@RequiresApi(api = 33)
class SourceRequest
