package com.quatatec.unitionadbase.widget.listener;

public interface IAcrossAnimationListener {
    void buttonStyleAcrossColors(int color);

    void buttonStyleAcrossTextRotate(float rotate);

    void buttonStyleAcrossTextScale(float scale);
}
