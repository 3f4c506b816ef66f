/*
 * Carries the setup of one ledger item: several identifiers and labels, display and copy flags, a
 * new-item flag, a display sequence, a list of names and a nested ExtractInfoDetailEVO. Every
 * field sits behind a plain get/set pair, with no validation and no link kept between fields. The
 * constructor registers the instance with BaseVO and gives every reference field a non-null start
 * value: empty strings, an empty list and a fresh ExtractInfoDetailEVO.
 */
package jp.co.prideza.event.base;

import java.util.ArrayList;

import jp.co.prideza.event.BaseVO;
import jp.co.prideza.event.ledger.asset.ExtractInfoDetailEVO;

/**
 * Subject For Setting Item
 */
public class ItemSetupEVO extends BaseVO {

  public ItemSetupEVO()
  {
    super.setThisVO(this);

    m_ledgerId            = "";
    m_classification      = "";
    m_isDisp      = false;
    m_isCopy    = false;
    // Each instance gets its own empty list, so a caller can append to getAppNameList() on a new
    // object without a null check.
    m_appNameList         = new ArrayList<String>();
    m_strLedgerKindName     = "";
    m_strTableTitle            = "";
    m_strLedgerDetailId       = "";
    m_strNarrow              = "";
    // The nested extraction info starts as a new object of its own, so it can be read right away
    // until setExtractInfoDetailEVO replaces it, possibly with null.
    m_extractInfoDetailEVO    = new ExtractInfoDetailEVO();
    
    m_bIsNew = false;
    // The display sequence is zero until setDisplaySequence is called, and nothing here checks its
    // range.
    m_iDisplaySequence = 0;
  }

  /** Ledger Detail ID */
  private String m_strLedgerDetailId;

  /** Narrow ID */
  private String m_strNarrow;
  
  /** Extract Info */
  private ExtractInfoDetailEVO m_extractInfoDetailEVO;

  
  /** Is New */
  private boolean m_bIsNew;
  
  public void setLedgerDetailId(String p_strLedgerDetailId)
  {
    m_strLedgerDetailId = p_strLedgerDetailId;
  }
  
  public String getLedgerDetailId()
  {
    return m_strLedgerDetailId;
  }
  
  public void setNarrow(String p_strNarrow)
  {
    m_strNarrow = p_strNarrow;
  }
  
  public String getNarrow()
  {
    return m_strNarrow;
  }
  
  /**
   * Keeps the given object itself rather than a copy, so later changes made through either
   * reference are shared.
   */
  public void setExtractInfoDetailEVO(ExtractInfoDetailEVO p_extractInfoDetailEVO)
  {
    m_extractInfoDetailEVO = p_extractInfoDetailEVO;
  }
  
  public ExtractInfoDetailEVO getExtractInfoDetailEVO()
  {
    return m_extractInfoDetailEVO;
  }
  
  
  public boolean getIsNew()
  {
    return m_bIsNew;
  }
  
  public void setIsNew(boolean p_bIsNew)
  {
    m_bIsNew = p_bIsNew;
  }
  
  
  
  /** Ledger ID */
  private String m_ledgerId;

  /**
   *
   * @param  p_ledgerId Ledger ID
   */
  public void setLedgerId(String p_ledgerId)
  {
    m_ledgerId = p_ledgerId;
  }

  public String getLedgerId()
  {
    return m_ledgerId;
  }

  /** Classification */
  private String m_classification;

  /**
   *
   * @param  p_classification Ledger Classification
   */
  public void setClassification(String p_classification)
  {
    m_classification = p_classification;
  }

  public String getClassification()
  {
    return m_classification;
  }

  /** Is Disp */
  private boolean m_isDisp;

  public void setIsDisp(boolean p_isDisp)
  {
    m_isDisp = p_isDisp;
  }

  public boolean isDisp()
  {
    return m_isDisp;
  }

  /** Is Copy */
  private boolean m_isCopy;

  public void setIsCopy(boolean p_isCopy)
  {
    m_isCopy = p_isCopy;
  }

  public boolean isCopy()
  {
    return m_isCopy;
  }

  /** App Name List */
  private ArrayList<String> m_appNameList;

  /**
   * Stores the caller's list reference, not a copy, so later changes by the caller show up through
   * getAppNameList().
   */
  public void setAppNameList(ArrayList<String> p_appNameList)
  {
    m_appNameList = p_appNameList;
  }

  /**
   * Returns the live list, so adding to or removing from it changes this object's state.
   */
  public ArrayList<String> getAppNameList()
  {
    return m_appNameList;
  }

  /** Ledger Kind Name */
  private String m_strLedgerKindName;

  public void setLedgerKindName(String p_strLedgerKindName)
  {
    m_strLedgerKindName = p_strLedgerKindName;
  }

  public String getLedgerKindName()
  {
    return m_strLedgerKindName;
  }

  /** Table Title */
  private String m_strTableTitle;
  
  public void setTableTitle(String p_strTableTitle)
  {
    m_strTableTitle = p_strTableTitle;
  }

  public String getTableTitle()
  {
    return m_strTableTitle;
  }
  
  /** Display Sequence */
  private int m_iDisplaySequence;

  public int getDisplaySequence() {
		return m_iDisplaySequence;
	}

	public void setDisplaySequence(int displaySequence) {
		this.m_iDisplaySequence = displaySequence;
	}
  
  /** serialVersionUID */
  private static final long serialVersionUID = 3258128046698476344L;
}
