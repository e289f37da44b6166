// Stand-in for the premium helper SDK's load results (LoadResult for a waiting load, AdLoadResult for an ad).
package result

import admanager.AdLoadError

sealed class LoadResult<out T> {
    class Success<out T>(val value: T) : LoadResult<T>()
    class Failure(val error: Throwable) : LoadResult<Nothing>()
}

sealed class AdLoadResult<out T> {
    class Loaded<out T>(val value: T) : AdLoadResult<T>()
    class Failed(val error: AdLoadError) : AdLoadResult<Nothing>()
}
