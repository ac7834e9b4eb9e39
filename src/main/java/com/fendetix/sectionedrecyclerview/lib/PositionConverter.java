/*
 * Declares conversions between a flat adapter position and a section plus position-within-section
 * pair.
 */
package com.fendetix.sectionedrecyclerview.lib;

public interface PositionConverter {
  int calcSection(int position);
  int calcPosInSection(int position);
  int calcAdapterPos(int section, int posInSection);
}
