/*
 * Wraps either a string resource id or literal text, plus an enabled flag; resolve treats -1 as
 * meaning no resource.
 */
package app.openaccount;

import android.content.res.Resources;

public class TextResource 
{
	private boolean enabled;
	private int resourceId;
	private String text;
	
	public TextResource(boolean enabled, int resourceId, String text)
	{
		this.enabled = enabled;
		this.resourceId = resourceId;
		this.text = text;
	}
	
	public TextResource()
	{
		this(true, -1, "");
	}
	
	public TextResource(int resourceId)
	{
		this(false, resourceId, "");
	}
	
	public String resolve(Resources resources)
	{
		String result = text;
		// Any id other than -1 takes precedence over the text: new TextResource(id) resolves
		// through Resources, while new TextResource() yields "".
		if (resourceId != -1)
		{
			result = resources.getString(resourceId);
		}
		return result;
	}
	
	public boolean isEnabled()
	{
		return enabled;
	}
}
