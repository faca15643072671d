/*
 * Drives looping button attention animations: a pulsing scale applied straight to a view, and two
 * value-driven sequences whose per-frame values go to listener callbacks that do the drawing. The
 * guide sequence runs an alpha dip and a horizontal offset together, then restarts after a pause
 * while the view stays in its window. The across sequence chains a color fade, a scale and a
 * sideways swing, then restarts 1200 ms after each end. Restarts are posted through
 * AQUtility.postDelayed, and the posted closures keep the animator sets alive between passes.
 */
package com.quatatec.unitionadbase.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.androidquery.util.AQUtility;
import com.quatatec.unitionadbase.widget.listener.IAcrossAnimationListener;
import com.quatatec.unitionadbase.widget.listener.IGuideAnimationListener;

public class AnimationUtils {

	/**
	 * 给按钮设置缩放动画
	 */
	public static void setScaleAnimationToView(View view){
		// Scale runs 0.9 to 1.0 and back to 0.9, so each 800 ms cycle ends where it began and the
		// infinite repeat shows no jump. The view snaps to 0.9 as soon as the animator starts.
		ObjectAnimator objectAnimator = ObjectAnimator
				.ofPropertyValuesHolder(view,
						PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1.0f, 0.9f),
						PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1.0f, 0.9f));
		objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
		objectAnimator.setDuration(800);
		objectAnimator.setInterpolator(new LinearInterpolator());
		objectAnimator.start();

	}

	/**
	 * 设置引导动画效果
	 */
	public static void setGuideAnimation(View buttonView, int measuredWidth,IGuideAnimationListener guideAnimationListener) {
		// 透明度
		AnimatorSet animatorSet = new AnimatorSet();
		// Alpha dips to 0.7 and returns over 800 ms, twice the 400 ms offset, so the set lasts 800
		// ms and the offset sits at zero for the second half.
		ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(buttonView, "alpha", new float[] { 1.0f, 0.7f,1.0f });
		alphaAnimation.setDuration(800);
		// 平移动画
		ValueAnimator animatorGuideTransX = ValueAnimator.ofFloat(0,measuredWidth / 4.0f,  0);
		animatorGuideTransX.setDuration(400);
		animatorGuideTransX.addUpdateListener(animation -> {
			float value = (float) animation.getAnimatedValue();
			// With a null listener the values are still computed, but nothing uses them.
			if (guideAnimationListener != null) {
				guideAnimationListener.buttonStyleGuide(value);
			}
		});
		// A one-element array lets the anonymous listeners and lambdas share and change one flag,
		// which a plain local could not be.
		final boolean[] cancelled = {false};
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				// The flag is reset on each start, so starting the set again after a cancel brings
				// back the looping restarts.
				cancelled[0] = false;
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				cancelled[0] = true;
			}

			@Override
			public void onAnimationEnd(final Animator animation) {
				super.onAnimationEnd(animation);
				// Restarts the same set 400 ms after each end, so the guide repeats with a pause.
				// It stops once cancelled or once the view has left its window.
				if (cancelled[0]) {
					return;
				}
				// The Animator passed to onAnimationEnd is the set itself, so the posted task
				// restarts the whole set.
				AQUtility.postDelayed(() -> {
					// A null window token means the view is detached; skipping the start then ends
					// the loop until the attach listener below starts it again.
					if (!cancelled[0] && buttonView.getWindowToken() != null) {
						animation.start();
					}
				},400);
			}
		});
		// A new listener and set are created on each call, so calling this twice on one view gives
		// two independent loops.
		buttonView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				// The isStarted check stops a second start while a pass is still running; after a
				// detach the loop has stopped, so reattaching starts it fresh.
				if (!cancelled[0] && !animatorSet.isStarted()) {
					animatorSet.start();
				}
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
			}
		});
		// Children must be added before the start call below.
		animatorSet.playTogether(alphaAnimation,animatorGuideTransX);
		animatorSet.start();
	}

	/**
	 * 设置跑马灯动画
	 */
	public static void setAcrossAnimation(int endColor,final IAcrossAnimationListener acrossAnimationListener) {
		// 底色
		AnimatorSet animatorSet = new AnimatorSet();
		// The start color is endColor with its alpha byte cleared, and ArgbEvaluator blends each
		// channel. For example, 0xFFFF0000 fades from 0x00FF0000 up to fully opaque red.
		ValueAnimator colorAnima = ValueAnimator.ofObject(new ArgbEvaluator(), endColor & 0x00FFFFFF, endColor);
		colorAnima.setDuration(800);
		colorAnima.setInterpolator(new AccelerateDecelerateInterpolator());
		colorAnima.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator animation) {
				int color = (int) animation.getAnimatedValue();
				if (acrossAnimationListener != null) {
					acrossAnimationListener.buttonStyleAcrossColors(color);
				}
			}
		});
		// The value swings 0 to 100, then to -100, then back to 0 within 300 ms, and is passed to
		// buttonStyleAcrossTextRotate.
		ValueAnimator drawable1TransXAnimation = ValueAnimator.ofFloat(0,100, -100, 0);
		drawable1TransXAnimation.setDuration(300);
		drawable1TransXAnimation.addUpdateListener(animation -> {
			float value = (float) animation.getAnimatedValue();
			if (acrossAnimationListener != null) {
				acrossAnimationListener.buttonStyleAcrossTextRotate(value);
			}
		});
		// 缩放
		ValueAnimator drawable2ScaleAnimation = ValueAnimator.ofFloat(0, 1);
		drawable2ScaleAnimation.setDuration(300);
		drawable2ScaleAnimation.addUpdateListener(animation -> {
			float value = (float) animation.getAnimatedValue();
			if (acrossAnimationListener != null) {
				acrossAnimationListener.buttonStyleAcrossTextScale(value);
			}
		});
		// Order is color (800 ms), then scale (300 ms), then swing (300 ms): 1400 ms per pass
		// before the 1200 ms pause.
		animatorSet.playSequentially(colorAnima,drawable2ScaleAnimation,drawable1TransXAnimation);
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(final Animator animation) {
				super.onAnimationEnd(animation);
				// Unlike the guide loop, this restart is posted after every end with no flag or
				// view check.
				AQUtility.postDelayed(() -> animation.start(),1200);
			}
		});
		animatorSet.start();
		
	}
}
