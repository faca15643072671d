package com.quatatec.unitionadbase.widget.listener;

public interface IGuideAnimationListener {
    void buttonStyleGuide(float value);
}
