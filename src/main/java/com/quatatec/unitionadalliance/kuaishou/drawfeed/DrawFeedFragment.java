package com.quatatec.unitionadalliance.kuaishou.drawfeed;

import com.quatatec.unitionadbase.base.BaseDrawFeedFragment;

/**
 * Kuaishou content page; the Kuaishou SDK is not part of this build, so the page stays empty.
 */
public class DrawFeedFragment extends BaseDrawFeedFragment {
}
