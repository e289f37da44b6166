// Stand-in for the premium helper SDK's "no value" result.
package common

object VoidValue
