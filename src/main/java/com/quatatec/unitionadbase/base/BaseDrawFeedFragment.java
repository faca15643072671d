package com.quatatec.unitionadbase.base;

import androidx.fragment.app.Fragment;

public class BaseDrawFeedFragment extends Fragment {
}
