/*
 * Builds a fixed table of themes once, in a static initializer. It combines two background
 * schemes, three main color schemes and two outline schemes, and each outline choice also picks
 * the shadow scheme at the same index. Every scheme comes from a Theme.colorSchemeBuilder() given
 * a two-color gradient and text and border colors. The nested loops then join them through
 * Theme.builder() into the public THEMES array.
 */
package com.appbrain.themes;

import appbrain.internal.ColorScheme;
import appbrain.internal.ColorSchemeBuilder;
import appbrain.internal.Theme;
import appbrain.internal.ThemeBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The predefined color themes.
 * 
 */
public final class ColorThemes {

	/**
	 * Holds 2 × 3 × 2 = 12 themes, with the background varying slowest and the outline fastest, so
	 * index = bgIndex * 6 + colorIndex * 2 + outlineIndex; for example "Light, Green & Silver"
	 * sits at 1 * 6 + 1 * 2 + 1 = 9.
	 */
	public static final Theme[] THEMES;
	
	static {
		List<Theme> themes = new ArrayList<Theme>();
		// Each name array must be at least as long as its scheme array, because the loops index
		// both with the same counter.
		String[] bgNames = {"Dark", "Light"};
		ColorScheme[] bgs = new ColorScheme[2];
		ColorSchemeBuilder darkBg = Theme.colorSchemeBuilder().setGradient(0xFF444444, 0xFF121212);
		darkBg.textColor = 0xFFFFFFFF;
		bgs[0] = darkBg.build();
		ColorSchemeBuilder lightBg = Theme.colorSchemeBuilder().setGradient(0xFFEEF1F5, 0xFFC8C8CA);
		lightBg.textColor = 0xFF363636;
		bgs[1] = lightBg.build();
		String[] colorNames = {"Blue", "Green", "Yellow"};
		ColorScheme[] colors = new ColorScheme[3];
		ColorSchemeBuilder blue = Theme.colorSchemeBuilder().setGradient(0xFF6B97A9, 0xFF354C56);
		blue.textColor = 0xFFFFFFFF;
		blue.borderColor = 0xFF152C36;
		colors[0] = blue.build();
		ColorSchemeBuilder green = Theme.colorSchemeBuilder().setGradient(0xFF80AF3F, 0xFF80AF3F);
		green.textColor = 0xFFEEF1F5;
		// A border color with a zero alpha byte, which createRoundedBackground treats as no
		// outline.
		green.borderColor = 0x00000000;
		colors[1] = green.build();
		ColorSchemeBuilder yellow = Theme.colorSchemeBuilder().setGradient(0xFFFBCA04, 0xFFFBCA04);
		yellow.textColor = 0xFF363636;
		yellow.borderColor = 0x00000000;
		colors[2] = yellow.build();
		// These names index both outlines and shadows, so those two arrays must stay the same
		// length.
		String[] outlineNames = {"Original", "Silver"};
		ColorScheme[] outlines = new ColorScheme[2];
		ColorSchemeBuilder originalOutline = Theme.colorSchemeBuilder().setGradient(0xFFB3D47F, 0xFF88AE4D);
		originalOutline.textColor = 0xFFFFFFFF;
		originalOutline.borderColor = 0xFF5C7B2B;
		outlines[0] = originalOutline.build();
		ColorSchemeBuilder silverOutline = Theme.colorSchemeBuilder().setGradient(0xFFEEF0F4, 0xFFC8C9CA);
		silverOutline.textColor = 0xFF363636;
		silverOutline.borderColor = 0x00000000;
		outlines[1] = silverOutline.build();
		ColorScheme[] shadows = new ColorScheme[2];
		ColorSchemeBuilder originalShadow = Theme.colorSchemeBuilder().setGradient(0xFF818181, 0xFF3B3B3B);
		originalShadow.textColor = 0xFFFFFFFF;
		originalShadow.borderColor = 0xFF222222;
		shadows[0] = originalShadow.build();
		ColorSchemeBuilder silverShadow = Theme.colorSchemeBuilder().setGradient(0xFFEEF0F4, 0xFFC8C9CA);
		silverShadow.textColor = 0xFF363636;
		silverShadow.borderColor = 0x00000000;
		shadows[1] = silverShadow.build();
		for (int bgIndex = 0; bgIndex < bgs.length; bgIndex++) {
			for (int colorIndex = 0; colorIndex < colors.length; colorIndex++) {
				for (int outlineIndex = 0; outlineIndex < outlines.length; outlineIndex++) {
					String name = bgNames[bgIndex] + ", " + colorNames[colorIndex] + " & " + outlineNames[outlineIndex];
					ThemeBuilder builder = Theme.builder();
					builder.name = name;
					builder.background = bgs[bgIndex];
					builder.color = colors[colorIndex];
					builder.outline = outlines[outlineIndex];
					// Shadows reuse the outline index, so the Original outline always pairs with
					// the first shadow and Silver with the second.
					builder.shadow = shadows[outlineIndex];
					themes.add(builder.build());
				}
			}
		}
		// toArray allocates a correctly sized array when handed the empty one.
		THEMES = themes.toArray(new Theme[0]);
	}

}
