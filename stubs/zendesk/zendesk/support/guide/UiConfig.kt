// Stand-in for the Zendesk Support SDK (zendesk.support.guide), which no registry serves: the settings of one Zendesk screen.
package zendesk.support.guide

interface UiConfig
