package base

import androidx.appcompat.app.AppCompatActivity

/**
 * Shared parent for the app's activities; like BaseFragment, it adds nothing over
 * AppCompatActivity itself.
 */
open class BaseActivity : AppCompatActivity()
