/*
 * Glide decoder that turns a File into a resource wrapping that same File, without reading the
 * file or using the width, height or options.
 */
package app.filemodel;

import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;

import com.bumptech.glide.load.engine.Resource;

public class FileModelLoader implements ResourceDecoder<File, File> {

	@Override
	public Resource<File> decode(File model, int width, int height, Options options) {
		return new FileResource(model);
	}

	@Override
	public boolean handles(File model, Options options) {
		// Accepts every File, so this decoder claims all File inputs it is registered for.
		return true;
	}

}
