package app.filemodel;

import com.bumptech.glide.load.ResourceDecoder;

import decodeoptions.Options;

import java.io.File;

import com.midazo.threeheros.data.res.Resource;

public class FileModelLoader implements ResourceDecoder<File, File> {

	@Override
	public Resource<File> decode(File model, int width, int height, Options options) {
		return new FileResource(model);
	}

	@Override
	public boolean handles(File model, Options options) {
		return true;
	}

}
