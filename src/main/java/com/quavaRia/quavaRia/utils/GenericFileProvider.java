/*
 * Subclasses AndroidX FileProvider without changes, so all its file-sharing behavior is inherited.
 */
package com.quavaRia.quavaRia.utils;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
