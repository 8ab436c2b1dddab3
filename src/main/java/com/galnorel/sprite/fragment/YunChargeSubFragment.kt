package com.galnorel.sprite.fragment

import com.galnorel.sprite.app.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/** One tab of the Yun-charge pager: the base screen, with nothing of its own. */
@AndroidEntryPoint(BaseFragment::class)
class YunChargeSubFragment : Hilt_YunChargeSubFragment()
