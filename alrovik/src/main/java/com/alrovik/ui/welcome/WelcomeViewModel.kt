package com.alrovik.ui.welcome

import com.alrovik.ui.base.BaseViewModel

/** The variable type of fragment_welcome (FragmentWelcomeBinding); the welcome screen has no clicks of its own. */
class WelcomeViewModel : BaseViewModel<Any>()
