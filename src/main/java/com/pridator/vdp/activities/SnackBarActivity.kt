/*
 * Contract for activities able to show a snack bar from a resource id.
 */
package com.pridator.vdp.activities

interface SnackBarActivity {
    fun showSnackBar(resourceId: Int)
}
