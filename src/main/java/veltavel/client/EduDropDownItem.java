/*
 * Data holder that pairs an EduGuiButton with a numeric id for a drop-down entry; subId, isSubItem
 * and itemstack stay 0, false and null until a caller sets them.
 */
package veltavel.client;

import unnamed.wm;

public class EduDropDownItem
{

    public EduDropDownItem()
    {
    	
    }
    
    public EduDropDownItem(EduGuiButton gui, int id)
    {
        this.eduguibutton = gui;
        this.id = id;
    }

    public EduGuiButton eduguibutton;
    public int id;
    public int subId;
    public boolean isSubItem = false;
    public wm itemstack;
}
