/*
 * Pairs a request URL with a resource URL, both set in the constructor. Setters replace either
 * value and return this for chaining, and neither value is checked for null.
 */
package com.midazo.threeheros.data;

public class DownloadResUrlEntity {
	private String requestUrl;
	private String resourceUrl;

	public DownloadResUrlEntity(String requestUrl, String resourceUrl) {
		this.requestUrl = requestUrl;
		this.resourceUrl = resourceUrl;
	}

	public String getRequestUrl() {
		return requestUrl;
	}

	public String getResourceUrl() {
		return resourceUrl;
	}

	public DownloadResUrlEntity setRequestUrl(String requestUrl) {
		this.requestUrl = requestUrl;
		return this;
	}

	public DownloadResUrlEntity setResourceUrl(String resourceUrl) {
		this.resourceUrl = resourceUrl;
		return this;
	}
}
