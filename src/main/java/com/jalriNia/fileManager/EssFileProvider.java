/*
 * Subclass of the AndroidX FileProvider that adds no members of its own.
 */
package com.jalriNia.fileManager;

import androidx.core.content.FileProvider;

public class EssFileProvider extends FileProvider {
}
