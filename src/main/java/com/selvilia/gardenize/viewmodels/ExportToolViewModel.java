package com.selvilia.gardenize.viewmodels;

/**
 * ExportTool ViewModel
 */

public class ExportToolViewModel implements IViewModel {

}
